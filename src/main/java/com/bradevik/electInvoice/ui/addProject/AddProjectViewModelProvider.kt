/*
 * Function0 factory that resolves AddProjectViewModel from Koin for the given ViewModelStoreOwner.
 * The qualifier and parameters are passed through unchanged, and the owner's store decides whether
 * an instance is reused.
 */
package com.bradevik.electInvoice.ui.addProject

import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class AddProjectViewModelProvider(private val owner: ViewModelStoreOwner, private val qualifier: Qualifier?, private val parameters: Function0<ParametersHolder>?) :
    Function0<AddProjectViewModel> {
  override fun invoke(): AddProjectViewModel {
    return owner.getViewModel<AddProjectViewModel>(AddProjectViewModel::class, qualifier, parameters)
  }
}
