package callbacks

import com.allevia.todayesfreeskit.viewmodel.AuditTheaterViewModel

/** Answers a request for chosen dramas the same way as one for all of them. */
class DramaCallback(viewModel: AuditTheaterViewModel) : AllDramaCallback(viewModel)
