/*
 * Hosts the team posts screen as a Compose view in a fragment whose view model comes from an
 * injected bound provider, and on resume restarts loading when that view model's state is still
 * Loading. The view model is looked up again on each read of viewModel, so it can be read only
 * after injection has filled boundViewModel.
 */
package com.calmevan.social.team.posts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.calmevan.social.dto.flagging.FlagContentUserInfo
import com.calmevan.social.dto.flagging.WhatToFlag
import com.raltabex.dagger.support.DaggerViewHostFragment
import common.BoundViewModelProvider
import common.Dismissible
import o.FragmentUtils
import o.Loader
import o.Loading
import o.PerformanceMonitorFactory
import o.TeamPostsScreen
import javax.inject.Inject

class TeamPostsFragment : DaggerViewHostFragment(), Dismissible {

    companion object {
        init {
            FragmentUtils.findIncompatibleClasses(TeamPostsFragment::class)
        }
    }

    @Inject lateinit var boundViewModel: BoundViewModelProvider<TeamPostsViewModel>
    @Inject lateinit var performanceMonitorUtilFactory: PerformanceMonitorFactory

    interface Callbacks {
        /** A post of the tab that the member flagged: the homepage confirms its deletion and may ban its author. */
        suspend fun onContentFlagged(whatToFlag: WhatToFlag, userInfo: FlagContentUserInfo)
    }

    val viewModel: TeamPostsViewModel
        get() = boundViewModel.get()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = ComposeView(requireContext()).apply {
        setContent {
            TeamPostsScreen()
        }
    }

    /**
     * The state is checked once per resume; any state other than Loading leaves the loader alone,
     * and the cast requires the view model's loader to be a Loader.
     */
    override fun onResume() {
        super.onResume()
        val model = viewModel
        if (model.state.value is Loading) (model.loader as Loader).refresh()
    }
}
