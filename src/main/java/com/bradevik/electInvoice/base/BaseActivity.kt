/*
 * Gives every screen the same start-up order. The layout from getLayoutId is inflated and set as
 * content through data binding, the binding gets this activity as lifecycle owner, and the status
 * bar is made transparent. Only then does initActivity run. onDestroy releases the binding and
 * cancels the scope.
 */
package com.bradevik.electInvoice.base

import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.gyf.immersionbar.ImmersionBar
import com.bradevik.electInvoice.util.KLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/**
 * Activities are CoroutineScopes on the main thread, so subclasses call kotlinx's `launch {}` on
 * themselves; every coroutine still running is cancelled in onDestroy.
 */
abstract class BaseActivity<VB : ViewDataBinding> : AppCompatActivity(),
    CoroutineScope by MainScope(), KLogger {

    /**
     * Assigned in onCreate before initActivity runs, so reading it earlier throws; subclasses may
     * replace it.
     */
    lateinit var mBinding: VB
        protected set

    abstract fun getLayoutId(): Int

    abstract fun initActivity(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        Log.d(loggerTag, "onCreate")
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, getLayoutId())
        // Binding expressions observe LiveData with the activity's lifecycle.
        mBinding.lifecycleOwner = this
        transparentStatusBar()
        initActivity(savedInstanceState)
    }

    /**
     * 沉浸式状态栏: the content draws under a transparent status bar. A subclass that sets up
     * ImmersionBar itself overrides this with an empty body.
     */
    open fun transparentStatusBar() {
        ImmersionBar.with(this).transparentStatusBar().init()
    }

    override fun onDestroy() {
        Log.d(loggerTag, "onDestroy")
        super.onDestroy()
        // Releases the binding's listeners before the scope's coroutines are cancelled.
        mBinding.unbind()
        // Cancels every coroutine launched in this MainScope, delayLaunch blocks included.
        cancel()
    }
}
