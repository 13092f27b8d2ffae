/*
 * Shows the team members screen with Jetpack Compose by drawing MainMembersContent from the view
 * model's state. The view model comes through the injected BoundViewModelProvider. Composition
 * collects its state flow, so each new value recomposes the content.
 */
package com.calmevan.social.teams.homepage.members

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import com.raltabex.dagger.support.DaggerViewHostFragment
import common.BoundViewModelProvider
import common.Dismissible
import common.FragmentUtils
import o.PerformanceMonitorFactory
import javax.inject.Inject

class TeamMembersFragment : DaggerViewHostFragment(), Dismissible {
    interface Contract {
        fun onMemberSelected(userId: String)
    }

    @Inject
    lateinit var performanceMonitorUtilFactory: PerformanceMonitorFactory

    @Inject
    lateinit var boundViewModel: BoundViewModelProvider<TeamMembersViewModel>

    /**
     * Not cached in the fragment: every read calls get on the injected provider again, including
     * reads inside the composable on recomposition.
     */
    val viewModel: TeamMembersViewModel
        get() = boundViewModel.get()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                val viewState by viewModel.state.collectAsState()
                MainMembersContent(viewModel, viewState)
            }
        }
    }

    companion object {
        /**
         * Runs once, when the fragment class is initialized, before any instance exists.
         */
        init {
            FragmentUtils.forClass(TeamMembersFragment::class)
        }
    }
}
