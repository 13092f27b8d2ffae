/*
 * Shows the teams landing page as a Compose view inside a fragment whose three fields are injected
 * before its view is built. onViewCreated links the view model's screenshot trigger to the view's
 * lifecycle, then fills the ComposeView with a list that holds only the header item. refresh
 * queues a signal in a one-slot channel that never blocks the caller.
 */
package com.calmevan.social.teams.landingpage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.raltabex.dagger.support.DaggerViewHostFragment
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import common.BoundViewModelProvider
import javax.inject.Inject
import o.PerformanceMonitorFactory
import o.Refreshable
import o.ScreenshotTracker

class TeamsLandingPageFragment :
    DaggerViewHostFragment(),
    Refreshable {

    /**
     * With one slot and DROP_OLDEST, trySend does not fail for lack of space, and repeated
     * refreshes leave at most one pending signal.
     */
    private val refreshSignal = Channel<Unit>(1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    @Inject
    internal lateinit var boundViewModel: BoundViewModelProvider<TeamsLandingPageViewModel>

    @Inject
    internal lateinit var performanceMonitorUtilFactory: PerformanceMonitorFactory

    @Inject
    internal lateinit var screenshotTrackHelper: ScreenshotTracker

    override fun refresh() {
        // trySend does not suspend, so refresh can be called from outside any coroutine.
        refreshSignal.trySend(Unit)
    }

    /**
     * Each read goes through the injected provider, so it needs injection to have run first.
     */
    val viewModel: TeamsLandingPageViewModel
        get() = boundViewModel.get()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // onViewCreated casts the view back to ComposeView, so this must keep returning one.
        return ComposeView(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Bound to viewLifecycleOwner, not the fragment, so tracking follows the view's lifetime.
        screenshotTrackHelper.track(viewLifecycleOwner, viewModel.screenshotTrigger)
        (view as ComposeView).setContent {
            TeamsListContent(summaryList = listOf(TeamsSummaryViewData.Header))
        }
    }
}
