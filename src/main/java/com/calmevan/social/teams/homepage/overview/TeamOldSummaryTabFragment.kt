/*
 * Shows the older team summary tab as a Compose screen that renders TeamOldSummaryScreen from the
 * view model's state flow. Before it builds the view, it registers screenshot tracking for the
 * view model's screenshotSource, tied to the view's lifecycle.
 */
package com.calmevan.social.teams.homepage.overview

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
import common.ScreenshotTracker
import javax.inject.Inject

class TeamOldSummaryTabFragment : DaggerViewHostFragment(), Dismissible {
    interface Contract

    @Inject
    lateinit var performanceMonitorUtilFactory: PerformanceMonitorFactory

    @Inject
    lateinit var screenshotTrackHelper: ScreenshotTracker

    @Inject
    lateinit var boundViewModel: BoundViewModelProvider<TeamOldSummaryViewModel>

    val viewModel: TeamOldSummaryViewModel
        get() = boundViewModel.get()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Passing viewLifecycleOwner rather than the fragment ties the tracking to this view,
        // whose lifecycle ends at onDestroyView even if the fragment stays. The injected fields
        // must already be set here, because reading an uninitialized lateinit field throws
        // UninitializedPropertyAccessException.
        screenshotTrackHelper.track(viewLifecycleOwner, viewModel.screenshotSource)
        return ComposeView(requireContext()).apply {
            setContent {
                val viewState by viewModel.state.collectAsState()
                TeamOldSummaryScreen(viewState)
            }
        }
    }

    companion object {
        init {
            FragmentUtils.forClass(TeamOldSummaryTabFragment::class)
        }
    }
}
