/*
 * Function0 factory for AppViewModel that uses Koin's getSharedViewModel. The instance is tied to
 * the fragment's host activity, so sibling fragments share one copy. The qualifier and parameters
 * are passed through as given.
 */
package com.bradevik.electInvoice.ui.addProject

import androidx.fragment.app.Fragment
import com.bradevik.electInvoice.ui.app.AppViewModel
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

public class AppViewModelProvider(private val fragment: Fragment, private val qualifier: Qualifier?, private val parameters: Function0<ParametersHolder>?) :
    Function0<AppViewModel> {
  override fun invoke(): AppViewModel {
    return fragment.getSharedViewModel<AppViewModel>(AppViewModel::class, qualifier, parameters)
  }
}
