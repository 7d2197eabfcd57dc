package com.welsalia.dramakorea.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.binding.BaseBinding

/**
 * A fragment shown through the binding of its layout, named as data binding names it: TV8HomeFragment
 * has fragment_tv8_home.xml and FragmentTv8HomeBinding. Once its view is made it calls, in this order:
 * createViewModel, initBinding, initView, initListeners, initObservers, initData.
 */
abstract class BaseFragment : Fragment(), View.OnClickListener {
    private var binding: BaseBinding? = null
    private var viewModel: BaseViewModel? = null

    abstract fun createViewModel(): BaseViewModel

    abstract fun initData()

    abstract fun initView()

    abstract fun initListeners()

    abstract fun initBinding()

    abstract fun initObservers()

    override fun onClick(v: View) {}

    fun requireBinding(): BaseBinding = binding!!

    fun requireViewModel(): BaseViewModel = viewModel!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val words = javaClass.simpleName.removeSuffix("Fragment").split(Regex("(?<=.)(?=[A-Z][a-z])"))
        val name = words.joinToString("") { word -> word.lowercase().replaceFirstChar { it.uppercase() } }
        val created = BaseBinding.inflate<BaseBinding>(
            Class.forName("com.welsalia.dramakorea.databinding.Fragment${name}Binding"), inflater, container)
        binding = created
        return created.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireBinding().setLifecycleOwner(viewLifecycleOwner)
        viewModel = createViewModel()
        initBinding()
        initView()
        initListeners()
        initObservers()
        initData()
    }
}
