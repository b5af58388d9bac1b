/*
 * Declares a Koin module binding each dialog type to a definition function inside the scope of the
 * screen that owns it. Each entry is scoped: the first lookup in a live scope instance builds the
 * dialog, and later lookups there reuse it until the scope closes. Every lambda forwards its Scope
 * (this) and lookup parameters (it) unchanged to its definition function.
 */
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
    scope<MainActivity> {
        // Because the entries are scoped, lookup parameters only shape the first build in a scope;
        // a later lookup with different parameters still gets that first instance.
        scoped<LogoutDialogFragment> { LogoutDialogFragmentDefinition(this, it) }
    }
    // CaptureActivity's definitions are split over three blocks, which together hold three
    // different dialog types, so no type is bound twice in that scope.
    scope<CaptureActivity> {
        scoped<RecognizePlateNoDialogFragment> { RecognizePlateNoDialogFragmentDefinition(this, it) }
    }
    scope<CaptureActivity> {
        // MsgDialogFragment is bound here and in three more screen scopes; the scope a lookup
        // comes from picks which definition function builds it.
        scoped<MsgDialogFragment> { CaptureActivityMsgDialogDefinition(this, it) }
    }
    scope<SignDetailFragment> {
        scoped<MsgDialogFragment> { SignDetailFragmentMsgDialogDefinition(this, it) }
    }
    scope<PrintFragment> {
        scoped<MsgDialogFragment> { PrintFragmentMsgDialogDefinition(this, it) }
    }
    scope<CorrectPlateNoBackFragment> {
        scoped<MsgDialogFragment> { CorrectPlateNoBackFragmentMsgDialogDefinition(this, it) }
    }
    scope<CaptureActivity> {
        scoped<PosNegDialogFragment> { PosNegDialogFragmentDefinition(this, it) }
    }
    scope<ProjectManageFragment> {
        scoped<AddProjectDialogFragment> { AddProjectDialogFragmentDefinition(this, it) }
    }
    scope<AddProjectFragment> {
        scoped<ValidDateDialogFragment> { ValidDateDialogFragmentDefinition(this, it) }
    }
    scope<AddProjectFragment> {
        scoped<SignatureDialog> { SignatureDialogDefinition(this, it) }
    }
    // ChooseCityDialogFragment likewise has one definition per screen, so CreateCompanyFragment
    // and StartFragment each build it through their own function.
    scope<CreateCompanyFragment> {
        scoped<ChooseCityDialogFragment> { CreateCompanyFragmentChooseCityDialogDefinition(this, it) }
    }
    scope<StartFragment> {
        scoped<ChooseCityDialogFragment> { StartFragmentChooseCityDialogDefinition(this, it) }
    }
    scope<ChooseIdentityFragment> {
        scoped<ShowApplyRecordDialogFragment> { ShowApplyRecordDialogFragmentDefinition(this, it) }
    }
    scope<ChooseIdentityFragment> {
        scoped<ApplyEnterDialogFragment> { ApplyEnterDialogFragmentDefinition(this, it) }
    }
}
