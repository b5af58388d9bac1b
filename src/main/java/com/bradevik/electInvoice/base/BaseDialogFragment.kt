/*
 * Base class for dialog fragments that use data binding. onCreateView inflates the subclass layout
 * into mBinding, and onViewCreated hands the view to initDialog. onStart then applies the window
 * background and size from overridable hooks. The fragment is also a main-thread coroutine scope:
 * in onDestroy its jobs are cancelled and the binding is unbound. showAllowStateLoss does not show
 * the dialog once state is saved, which it learns from the fragment manager on API 26 and later,
 * and from its own flag on older versions.
 */
package com.bradevik.electInvoice.base

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.bradevik.electInvoice.R
import com.bradevik.electInvoice.util.KLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

abstract class BaseDialogFragment<VB : ViewDataBinding> : DialogFragment(),
    CoroutineScope by MainScope(), KLogger {

    /**
     * Assigned in onCreateView, so subclasses can use it from initDialog onward.
     */
    lateinit var mBinding: VB
        protected set
    /**
     * Set to true in onSaveInstanceState. showAllowStateLoss reads it so the dialog is not shown
     * after state was saved.
     */
    private var mSavedState = false

    override fun onCreate(savedInstanceState: Bundle?) {
        Log.d(loggerTag, "onCreate")
        super.onCreate(savedInstanceState)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Log.d(loggerTag, "onAttach")

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Log.d(loggerTag, "onCreateView")
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Material_Dialog_Alert)
        dialog?.apply {
            window?.apply {
                this.requestFeature(Window.FEATURE_NO_TITLE)
                this.setWindowAnimations(dialogFragmentAnim())
            }
        }
        // attachToRoot is false because the dialog adds the returned root itself. The lifecycle
        // owner lets LiveData expressions in the layout update.
        mBinding = DataBindingUtil.inflate(inflater, layoutId(), container, false)
        mBinding.lifecycleOwner = this
        return mBinding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        Log.d(loggerTag, "onSaveInstanceState")
        mSavedState = true
        super.onSaveInstanceState(outState)
    }

    fun showAllowStateLoss(manager: FragmentManager, tag: String) {
        // isStateSaved exists only from API 26, so older versions rely on mSavedState alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (manager.isStateSaved) {
                return
            }
        }
        if (mSavedState) {
            return
        }
        // Reached only when neither check found saved state, so show does not run into a
        // state-loss exception.
        show(manager, tag)
    }

    override fun onStart() {
        Log.d(loggerTag, "onStart")
        super.onStart()
        dialog?.apply {
            this.window?.apply {
                // This runs in onStart, when the dialog window exists, so these hooks can read and
                // change its attributes.
                this.setBackgroundDrawable(dialogFragmentBackground())
                this.attributes = dialogFragmentAttributes()
            }
        }
    }

    abstract fun layoutId(): Int

    abstract fun initDialog(view: View, savedInstanceState: Bundle?)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Log.d(loggerTag, "onViewCreated")
        super.onViewCreated(view, savedInstanceState)
        initDialog(view, savedInstanceState)
    }

    override fun onDestroyView() {
        Log.d(loggerTag, "onDestroyView")
        super.onDestroyView()
    }

    override fun onDestroy() {
        Log.d(loggerTag, "onDestroy")
        super.onDestroy()
        // The binding is unbound before the coroutine scope is cancelled.
        mBinding.unbind()
        cancel()
    }

    override fun onDetach() {
        Log.d(loggerTag, "onDetach")
        super.onDetach()
    }

    /**
     * Runs with the dialog as receiver, after the default cancel handling. When it is null, only
     * the default runs.
     */
    var onDialogFragmentCancelListener: (DialogInterface.() -> Unit)? = null

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onDialogFragmentCancelListener?.invoke(dialog)
    }

    /**
     * Runs after every dismissal, including one that follows a cancel.
     */
    var onDialogFragmentDismissListener: (DialogInterface.() -> Unit)? = null

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDialogFragmentDismissListener?.invoke(dialog)
    }

    open fun dialogFragmentAttributes(): WindowManager.LayoutParams? {
        // Changes the window's existing attributes in place and returns them. Returns null when
        // there is no dialog or no window.
        return dialog?.window?.attributes?.apply {
            this.width = (1.0f * Resources.getSystem().displayMetrics.widthPixels).toInt()
            // On a 1080x2400 screen this gives 1080 wide and 1320 high (0.55 × 2400), anchored to
            // the bottom edge.
            this.height = (0.55f * Resources.getSystem().displayMetrics.heightPixels).toInt()
            this.gravity = Gravity.BOTTOM
        }
    }

    /**
     * Transparent, so only what the layout itself draws is visible behind the content.
     */
    open fun dialogFragmentBackground(): ColorDrawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    open fun dialogFragmentAnim(): Int {
        return R.style.DialogPushInOutAnimation
    }
}
