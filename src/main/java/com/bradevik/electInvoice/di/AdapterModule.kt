/*
 * Registers the app's list and pager adapters with Koin. One pager adapter is a factory, built
 * anew on each request from two injection parameters. Every other adapter is scoped to one
 * fragment or dialog type, so it lives as long as that component's Koin scope and is shared by
 * whatever resolves it inside that scope. A scoped adapter can only be resolved after the owning
 * component's scope exists.
 */
package com.bradevik.electInvoice.di

import com.bradevik.electInvoice.adapter.CarInfoAdapter
import com.bradevik.electInvoice.adapter.CargoTypeAdapter
import com.bradevik.electInvoice.adapter.CommonSiteAdapter
import com.bradevik.electInvoice.adapter.OfflineAdapter
import com.bradevik.electInvoice.adapter.RoleInfoAdapter
import com.bradevik.electInvoice.base.ScopeVPFragmentAdapter
import com.bradevik.electInvoice.base.ViewPager2FragmentAdapter
import com.bradevik.electInvoice.ui.addProject.AddProjectFragment
import com.bradevik.electInvoice.ui.addProject.GoodsTypeAdapter
import com.bradevik.electInvoice.ui.addProject.OutDumpAdapter
import com.bradevik.electInvoice.ui.addProject.ProjectRemarkAdapter
import com.bradevik.electInvoice.ui.addProject.WorkArrangeAdapter
import com.bradevik.electInvoice.ui.collectProject.AddProjectDialogFragment
import com.bradevik.electInvoice.ui.collectProject.CollectInFragment
import com.bradevik.electInvoice.ui.collectProject.CollectOutFragment
import com.bradevik.electInvoice.ui.collectProject.CollectProjectPagingAdapter
import com.bradevik.electInvoice.ui.common.CommonDialogFragment
import com.bradevik.electInvoice.ui.common.CommonListFragment
import com.bradevik.electInvoice.ui.dump.DumpFragment
import com.bradevik.electInvoice.ui.dump.DumpPagingAdapter
import com.bradevik.electInvoice.ui.home.TransportSignFragment
import com.bradevik.electInvoice.ui.home.`in`.InFragment
import com.bradevik.electInvoice.ui.home.`in`.InPagingAdapter
import com.bradevik.electInvoice.ui.home.out.OutFragment
import com.bradevik.electInvoice.ui.home.out.OutPagingAdapter
import com.bradevik.electInvoice.ui.sign.SignFragment
import com.bradevik.electInvoice.ui.sign.SignProjectPagingAdapter
import com.bradevik.electInvoice.ui.site.ConstructionSitePagingAdapter
import com.bradevik.electInvoice.ui.site.SiteFragment
import com.bradevik.electInvoice.ui.site2.SiteAndEarthFragment
import com.bradevik.electInvoice.ui.start.ApplyRecordPagingAdapter
import com.bradevik.electInvoice.ui.start.ChooseCityDialogFragment
import com.bradevik.electInvoice.ui.start.PcaAdapter
import com.bradevik.electInvoice.ui.start.ShowApplyRecordDialogFragment
import com.bradevik.electInvoice.ui.unload.setting.UnloadSettingFragment
import org.koin.dsl.module

/**
 * 作用 : 存放adapter
 */

internal val adapterModule = module {
    // A new instance on every injection; callers must pass two parameters in this order, since
    // they are read by position and a missing one makes resolution fail.
    factory<ViewPager2FragmentAdapter> { params ->
        ViewPager2FragmentAdapter(params[0], params[1])
    }
    scope<AddProjectDialogFragment> {
        // One instance per dialog scope, released when the scope closes; built from the
        // injection parameters (host fragment, pages) of the first request.
        scoped<ScopeVPFragmentAdapter> { params ->
            ScopeVPFragmentAdapter(
                params[0], params[1]
            )
        }
    }

    // CollectOutFragment and CollectInFragment each get their own CollectProjectPagingAdapter,
    // because scoped definitions are kept per scope, so the two fragments never share one adapter
    // instance.
    scope<CollectOutFragment> {
        scoped { CollectProjectPagingAdapter() }
    }
    scope<CollectInFragment> {
        scoped { CollectProjectPagingAdapter() }
    }

    // The four adapter types differ, so each resolves by type alone, with no qualifier, inside
    // this scope.
    scope<AddProjectFragment> {
        scoped { OutDumpAdapter() }
        scoped { ProjectRemarkAdapter() }
        scoped { WorkArrangeAdapter() }
        scoped { GoodsTypeAdapter() }
    }
    scope<ChooseCityDialogFragment> {
        scoped { PcaAdapter() }
    }
    scope<ShowApplyRecordDialogFragment> {
        scoped { ApplyRecordPagingAdapter() }
    }

    // Each one-line scope follows the same rule: its adapter is created on the first request from
    // that fragment's scope and dropped when the scope closes.
    scope<OutFragment> { scoped { OutPagingAdapter() } }
    scope<InFragment> { scoped { InPagingAdapter() } }
    scope<SiteFragment> { scoped { ConstructionSitePagingAdapter() } }
    scope<UnloadSettingFragment> { scoped { CargoTypeAdapter() } }
    scope<DumpFragment> { scoped { DumpPagingAdapter() } }
    scope<SignFragment> { scoped { SignProjectPagingAdapter() } }
    // CarInfoAdapter is also declared in the TransportSignFragment scope; each scope builds and
    // keeps its own instance.
    scope<CommonDialogFragment> { scoped { CarInfoAdapter() } }
    scope<CommonListFragment> { scoped { OfflineAdapter() } }
    scope<TransportSignFragment> {
        scoped { CarInfoAdapter() }
        scoped { RoleInfoAdapter() }
    }
    scope<SiteAndEarthFragment> {
        scoped { CommonSiteAdapter() }
    }
}
