package com.bradevik.electInvoice.di

import com.bradevik.electInvoice.MainActivity
import com.bradevik.electInvoice.ui.addProject.AddProjectFragment
import com.bradevik.electInvoice.ui.addProject.SignatureDialog
import com.bradevik.electInvoice.ui.addProject.ValidDateDialogFragment
import com.bradevik.electInvoice.ui.addVehicle.CorrectPlateNoBackFragment
import com.bradevik.electInvoice.ui.collectProject.AddProjectDialogFragment
import com.bradevik.electInvoice.ui.home.LogoutDialogFragment
import com.bradevik.electInvoice.ui.home.ProjectManageFragment
import com.bradevik.electInvoice.ui.print.PrintFragment
import com.bradevik.electInvoice.ui.scan.RecognizePlateNoDialogFragment
import com.bradevik.electInvoice.ui.sign.SignDetailFragment
import com.bradevik.electInvoice.ui.start.ApplyEnterDialogFragment
import com.bradevik.electInvoice.ui.start.ChooseCityDialogFragment
import com.bradevik.electInvoice.ui.start.ChooseIdentityFragment
import com.bradevik.electInvoice.ui.start.CreateCompanyFragment
import com.bradevik.electInvoice.ui.start.ShowApplyRecordDialogFragment
import com.bradevik.electInvoice.ui.start.StartFragment
import com.bradevik.electInvoice.util.MsgDialogFragment
import com.bradevik.electInvoice.util.PosNegDialogFragment
import com.bradevik.electInvoice.util.device.CaptureActivity

import org.koin.dsl.module

// Each dialog is registered in its own scope block, one per owning screen.
val dialogModule = module {
    // Scoped rather than a factory, so one LogoutDialogFragment exists per MainActivity scope and
    // is reused on each lookup until that scope closes.
    scope<MainActivity> {
        scoped<LogoutDialogFragment> { LogoutDialogFragment() }
    }
    scope<CaptureActivity> {
        scoped<RecognizePlateNoDialogFragment> { RecognizePlateNoDialogFragment() }
    }
    // MsgDialogFragment is also scoped under SignDetailFragment, PrintFragment and
    // CorrectPlateNoBackFragment. Each owner's scope builds its own instance, so screens never
    // share one dialog object.
    scope<CaptureActivity> {
        scoped<MsgDialogFragment> { MsgDialogFragment() }
    }
    scope<SignDetailFragment> {
        scoped<MsgDialogFragment> { MsgDialogFragment() }
    }
    scope<PrintFragment> {
        scoped<MsgDialogFragment> { MsgDialogFragment() }
    }
    scope<CorrectPlateNoBackFragment> {
        scoped<MsgDialogFragment> { MsgDialogFragment() }
    }
    scope<CaptureActivity> {
        scoped<PosNegDialogFragment> { PosNegDialogFragment() }
    }
    scope<ProjectManageFragment> {
        scoped<AddProjectDialogFragment> { AddProjectDialogFragment() }
    }
    // AddProjectFragment's scope holds two distinct dialogs, each looked up by its type.
    scope<AddProjectFragment> {
        scoped<ValidDateDialogFragment> { ValidDateDialogFragment() }
    }
    scope<AddProjectFragment> {
        scoped<SignatureDialog> { SignatureDialog() }
    }
    scope<CreateCompanyFragment> {
        scoped<ChooseCityDialogFragment> { ChooseCityDialogFragment() }
    }
    // StartFragment and CreateCompanyFragment each get their own ChooseCityDialogFragment.
    scope<StartFragment> {
        scoped<ChooseCityDialogFragment> { ChooseCityDialogFragment() }
    }
    scope<ChooseIdentityFragment> {
        scoped<ShowApplyRecordDialogFragment> { ShowApplyRecordDialogFragment() }
    }
    scope<ChooseIdentityFragment> {
        scoped<ApplyEnterDialogFragment> { ApplyEnterDialogFragment() }
    }
}
