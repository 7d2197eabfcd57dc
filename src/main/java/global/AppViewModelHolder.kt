/*
 * Exposes the application's view model as an already-initialised Lazy.
 */
package global

import com.allevia.todayesfreeskit.app.AppViewModel
import com.allevia.todayesfreeskit.app.MyApplication

/** Gives the running application's one [AppViewModel]. */
object AppViewModelHolder {
    /**
     * Each read fetches the instance again and wraps it.
     */
    val appViewModel: Lazy<AppViewModel>
        get() = lazyOf(MyApplication.AppInstanceHolder.getInstance().getAppViewModel())
}
