/*
 * Function0 factory that resolves DrawSiteViewModel through Koin's getViewModel on the given
 * ViewModelStoreOwner. The qualifier and the lazy parameters function are forwarded unchanged on
 * every invoke call.
 */
package com.bradevik.electInvoice.ui.addProject

import androidx.lifecycle.ViewModelStoreOwner
import com.bradevik.electInvoice.ui.draw.DrawSiteViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class DrawSiteViewModelProvider(private val owner: ViewModelStoreOwner, private val qualifier: Qualifier?, private val parameters: Function0<ParametersHolder>?) : Function0<DrawSiteViewModel> {
  override fun invoke(): DrawSiteViewModel {
    return owner.getViewModel<DrawSiteViewModel>(DrawSiteViewModel::class, qualifier, parameters)
  }
}
