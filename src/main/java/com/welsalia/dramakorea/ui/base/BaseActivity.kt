/*
 * Gives activities a fixed start-up. The binding class is read from the subclass's first type
 * argument, then inflated, tied to this lifecycle and set as content. Only after that is the view
 * model made, so every hook after beforeInit can use both mDataBinding and mViewModel.
 */
package com.welsalia.dramakorea.ui.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.binding.BaseBinding
import java.lang.reflect.ParameterizedType

/**
 * An activity shown through the binding [DB] with the view model [VM]. On create it calls, in this order: beforeInit, createViewModel, bindViewModel,
 * initListener, initObservers, initPlayer, initData.
 */
abstract class BaseActivity<DB : BaseBinding, VM : BaseViewModel> : FragmentActivity(), View.OnClickListener {
    lateinit var mDataBinding: DB
    lateinit var mViewModel: VM

    abstract fun beforeInit()

    abstract fun createViewModel(): VM

    abstract fun bindViewModel()

    abstract fun initListener()

    abstract fun initObservers()

    abstract fun initPlayer()

    abstract fun initData()

    override fun onClick(v: View) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        beforeInit()
        // Works only when the concrete activity extends BaseActivity directly with real type
        // arguments; a further subclass or a type variable makes this cast fail.
        val bindingClass = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
        mDataBinding = BaseBinding.inflate(bindingClass, layoutInflater, null)
        mDataBinding.setLifecycleOwner(this)
        setContentView(mDataBinding.root)
        mViewModel = createViewModel()
        bindViewModel()
        initListener()
        initObservers()
        initPlayer()
        initData()
    }
}
