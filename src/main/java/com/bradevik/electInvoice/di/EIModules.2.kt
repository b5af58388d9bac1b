package com.bradevik.electInvoice.di

import com.bradevik.electInvoice.ui.addProject.AddProjectViewModel
import com.bradevik.electInvoice.ui.addRemark.AddRemarkViewModel
import com.bradevik.electInvoice.ui.app.AppViewModel
import com.bradevik.electInvoice.ui.collectProject.CollectProjectViewModel
import com.bradevik.electInvoice.ui.common.CommonDialogViewModel
import com.bradevik.electInvoice.ui.draw.DrawSiteViewModel
import com.bradevik.electInvoice.ui.dump.DumpViewModel
import com.bradevik.electInvoice.ui.home.ManageViewModel
import com.bradevik.electInvoice.ui.home.TransportSignViewModel
import com.bradevik.electInvoice.ui.home.`in`.InViewModel
import com.bradevik.electInvoice.ui.home.out.OutViewModel
import com.bradevik.electInvoice.ui.invite.InviteViewModel
import com.bradevik.electInvoice.ui.personal.MineViewModel
import com.bradevik.electInvoice.ui.print.PrintViewModel
import com.bradevik.electInvoice.ui.sign.SignViewModel
import com.bradevik.electInvoice.ui.site.SiteViewModel
import com.bradevik.electInvoice.ui.start.ApplyRecordViewModel
import com.bradevik.electInvoice.ui.start.ChooseIdentityViewModel
import com.bradevik.electInvoice.ui.start.CreateCompanyViewModel
import com.bradevik.electInvoice.ui.start.StartViewModel
import com.bradevik.electInvoice.ui.unload.setting.CargoViewModel
import com.bradevik.electInvoice.ui.unload.setting.UnloadSettingViewModel

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

@JvmField
val viewModelModule = module {
    // Each viewModel entry is a factory tied to the caller's ViewModelStore, so a screen keeps one
    // instance across configuration changes. Every get() is resolved from the Koin graph only when
    // the ViewModel is first requested, so a missing binding fails then, not at startup.
    // Registration order here has no effect.
    viewModel { AppViewModel(get()) }
    viewModel { TransportSignViewModel(get()) }
    viewModel { CollectProjectViewModel(get()) }
    viewModel { ManageViewModel(get()) }
    viewModel { OutViewModel(get()) }
    viewModel { InViewModel(get()) }
    viewModel { SiteViewModel(get()) }
    viewModel { DrawSiteViewModel(get()) }
    viewModel { UnloadSettingViewModel(get()) }
    viewModel { CargoViewModel(get()) }
    viewModel { DumpViewModel(get()) }
    viewModel { AddProjectViewModel(get()) }
    viewModel { StartViewModel(get()) }
    viewModel { SignViewModel(get()) }
    viewModel { CommonDialogViewModel(get()) }
    viewModel { AddRemarkViewModel(get()) }
    viewModel { CreateCompanyViewModel(get()) }
    viewModel { PrintViewModel(get()) }
    viewModel { InviteViewModel(get()) }
    viewModel { ApplyRecordViewModel(get()) }
    viewModel { ChooseIdentityViewModel(get()) }
    viewModel { MineViewModel(get()) }
}
