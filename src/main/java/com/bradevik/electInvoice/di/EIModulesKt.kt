/*
 * Koin module that hands out fragment instances: some types live in the scope of a host fragment,
 * and others are app-wide singletons. A request made inside a host's scope gets that scope's
 * definition, so one type can yield different instances depending on where it is requested.
 */
package com.bradevik.electInvoice.di

import com.bradevik.electInvoice.ui.addProject.AddProjectFragment
import com.bradevik.electInvoice.ui.collectProject.AddProjectDialogFragment
import com.bradevik.electInvoice.ui.collectProject.CollectInFragment
import com.bradevik.electInvoice.ui.collectProject.CollectOutFragment
import com.bradevik.electInvoice.ui.common.CommonDialogFragment
import com.bradevik.electInvoice.ui.home.MainFragment
import com.bradevik.electInvoice.ui.home.ProjectManageFragment
import com.bradevik.electInvoice.ui.home.TransportSignFragment
import com.bradevik.electInvoice.ui.home.`in`.InFragment
import com.bradevik.electInvoice.ui.home.out.OutFragment
import com.bradevik.electInvoice.ui.personal.MineFragment
import com.bradevik.electInvoice.ui.personal.PersonalFragment
import com.bradevik.electInvoice.ui.sign.SignFragment
import com.bradevik.electInvoice.ui.site.SiteFragment
import org.koin.dsl.module

val fragmentModule = module {

    scope<MainFragment> {
        // The scope and the caller's parameters are passed to each factory function.
        scoped<TransportSignFragment> { TransportSignFragmentFactory(this, it) }
        scoped<PersonalFragment> { PersonalFragmentFactory(this, it) }
        scoped<ProjectManageFragment> { ProjectManageFragmentFactory(this, it) }
        scoped<MineFragment> { MineFragmentFactory(this, it) }
    }

    scope<ProjectManageFragment> {
        scoped<InFragment> { InFragmentFactory(this, it) }
        scoped<OutFragment> { OutFragmentFactory(this, it) }
    }

    scope<TransportSignFragment> {
        // A factory builds a new SignFragment on every request, and the caller must supply the
        // type, e.g. parametersOf(1) gives SignFragment.instance(1).
        factory<SignFragment> { (type: Int) ->
            SignFragment.instance(type)
        }
    }

    scope<AddProjectDialogFragment> {
        // Scoped, so the first projectId requested fixes this instance for the dialog's scope, and
        // later ids are ignored.
        scoped<CollectInFragment> { (projectId: Int) ->
            CollectInFragment(projectId)
        }
        scoped<CollectOutFragment> { CollectOutFragment() }
    }


    // Each single lives for the whole app.
    single<AddProjectFragment> { AddProjectFragment() }
    single<SiteFragment> { SiteFragment() }
    single<CommonDialogFragment> { CommonDialogFragment() }
    single<TransportSignFragment> { TransportSignFragment() }
    single<PersonalFragment> { PersonalFragment() }
    // Lookups outside MainFragment's scope get this instance, not the scoped one.
    single<MineFragment> { SingleMineFragmentFactory(this, it) }
}
