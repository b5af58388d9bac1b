/*
 * Registers the app's dependency graph with Koin in two modules. repositoryModule binds
 * repositories and an image engine as single instances. viewModelModule builds ViewModels, some of
 * which take a repository resolved by type from the loaded modules. Both modules have to be loaded
 * together, because a ViewModel's dependencies are looked up only when that ViewModel is first
 * requested.
 */
package com.bradevik.electInvoice.di

import com.bradevik.electInvoice.network.ApiService
import com.bradevik.electInvoice.ui.addProject.AddProjectRepository
import com.bradevik.electInvoice.ui.addProject.AddProjectViewModel
import com.bradevik.electInvoice.ui.app.AppViewModel
import com.bradevik.electInvoice.ui.app.UploadAttachRepository
import com.bradevik.electInvoice.ui.collectProject.CollectProjectRepository
import com.bradevik.electInvoice.ui.common.CommonDialogRepository
import com.bradevik.electInvoice.ui.draw.DrawRepository
import com.bradevik.electInvoice.ui.dump.DumpRepository
import com.bradevik.electInvoice.ui.dump.DumpViewModel
import com.bradevik.electInvoice.ui.home.TransportSignRepository
import com.bradevik.electInvoice.ui.home.`in`.InRepository
import com.bradevik.electInvoice.ui.home.out.OutRepository
import com.bradevik.electInvoice.ui.invite.AddInviteRepository
import com.bradevik.electInvoice.ui.personal.MineRepository
import com.bradevik.electInvoice.ui.print.PrintRepository
import com.bradevik.electInvoice.ui.sign.SignRepository
import com.bradevik.electInvoice.ui.sign.SignViewModel
import com.bradevik.electInvoice.ui.site.ConstructionSiteRepository
import com.bradevik.electInvoice.ui.start.ApplyRecordRepository
import com.bradevik.electInvoice.ui.start.StartViewModel
import com.bradevik.electInvoice.ui.unload.setting.CargoRepository
import com.bradevik.electInvoice.ui.unload.setting.CargoViewModel
import com.bradevik.electInvoice.ui.unload.setting.UnloadRepository
import com.bradevik.electInvoice.util.GlideEngine
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * 仓库实现 module
 */
val repositoryModule = module {
    // Each single block runs once, on first request, and the same instance is then returned for
    // every later lookup of its type.
    single {
        // get<ApiService>() resolves by type when this repository is created; if no loaded module
        // declares ApiService, creation fails with Koin's missing-definition error.
        CollectProjectRepository(get<ApiService>())
    }
    single {
        // Helper definitions receive the definition scope (this) and the injection parameters
        // (it), so they can resolve their own dependencies and use values passed by the caller.
        OutRepositoryDefinition(this, it)
    }
    single {
        InRepositoryDefinition(this, it)
    }
    single {
        ConstructionSiteRepositoryDefinition(this, it)
    }
    single {
        CargoRepositoryDefinition(this, it)
    }
    single {
        DrawRepositoryDefinition(this, it)
    }
    single {
        DumpRepositoryDefinition(this, it)
    }
    single {
        AddProjectRepositoryDefinition(this, it)
    }

    single {
        UploadAttachRepository(get<ApiService>())
    }

    single {
        GlideEngineDefinition(this, it)
    }

    single {
        UnloadRepositoryDefinition(this, it)
    }

    single {
        SignRepositoryDefinition(this, it)
    }

    single {
        CommonDialogRepositoryDefinition(this, it)
    }

    single {
        TransportSignRepositoryDefinition(this, it)
    }

    single {
        MineRepositoryDefinition(this, it)
    }

    single {
        PrintRepositoryDefinition(this, it)
    }
    single {
        AddInviteRepositoryDefinition(this, it)
    }
    single {
        ApplyRecordRepositoryDefinition(this, it)
    }
}

/**
 * ViewModel module
 */
val viewModelModule = module {
    // viewModel blocks create one instance per ViewModelStore owner, kept across configuration
    // changes, unlike the shared singles above.
    viewModel {
        // AppViewModel and StartViewModel are built with no constructor dependencies.
        AppViewModel()
    }
    viewModel {
        // The requested type must match a type bound in a loaded module exactly, or get fails when
        // a screen first asks for this ViewModel.
        CargoViewModel(get<CargoRepository>())
    }
    viewModel {
        DumpViewModel(get<DumpRepository>())
    }
    viewModel {
        AddProjectViewModel(get<AddProjectRepository>())
    }
    viewModel {
        StartViewModel()
    }
    viewModel {
        SignViewModel(get<SignRepository>())
    }
    // Same pattern as the repository helpers: the scope and parameters are forwarded unchanged to
    // each definition function.
    viewModel { TransportSignViewModelDefinition(this, it) }
    viewModel { CollectProjectViewModelDefinition(this, it) }
    viewModel { ManageViewModelDefinition(this, it) }
    viewModel { OutViewModelDefinition(this, it) }
    viewModel { InViewModelDefinition(this, it) }
    viewModel { SiteViewModelDefinition(this, it) }
    viewModel { DrawSiteViewModelDefinition(this, it) }
    viewModel { UnloadSettingViewModelDefinition(this, it) }
    viewModel { CommonDialogViewModelDefinition(this, it) }
    viewModel { AddRemarkViewModelDefinition(this, it) }
    viewModel { CreateCompanyViewModelDefinition(this, it) }
    viewModel { PrintViewModelDefinition(this, it) }
    viewModel { InviteViewModelDefinition(this, it) }
    viewModel { ApplyRecordViewModelDefinition(this, it) }
    viewModel { ChooseIdentityViewModelDefinition(this, it) }
    viewModel { MineViewModelDefinition(this, it) }
}
