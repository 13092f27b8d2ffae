/*
 * Hosts the team weekly stats screen as Compose content and forwards its view model's events to
 * DismissalCollector. Dagger fills the lateinit fields before use. onCreateView builds the view
 * through ComposeHost. onViewCreated logs through ErrorLogger and then subscribes to
 * viewModel.events in a scope taken from the view lifecycle owner. The nested Listener declares
 * three update callbacks.
 */
package com.calmevan.social.team.weeklystats

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.raltabex.dagger.support.DaggerViewHostFragment
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import common.BoundViewModelProvider
import shared.ComposableBlock
import shared.ComposeHost
import shared.ContentLambda
import common.Dismissible
import shared.ErrorLogger
import shared.FragmentUtils
import javax.inject.Inject as Injected
import shared.LifecycleScopeHelper
import o.PerformanceMonitorFactory
import shared.TeamOverviewChildPagesNavigator

class TeamWeeklyStatsFragment : DaggerViewHostFragment(), Dismissible {
    @Injected
    internal lateinit var performanceMonitorUtilFactory: PerformanceMonitorFactory

    @Injected
    internal lateinit var boundViewModel: BoundViewModelProvider<TeamWeeklyStatsViewModel>

    @Injected
    internal lateinit var teamOverviewChildPagesNavigator: TeamOverviewChildPagesNavigator

    /**
     * Every callback parameter is nullable, so implementers must accept null for each of them.
     */
    interface Listener {
        fun onUpdateMetricSelection(selection: o.MetricSelectionButtons?)
        fun onUpdateCurrentUserLeaderboardDisplay(display: o.CurrentUserLeaderboardDisplay?)
        fun onUpdateCenterOnUserRequest(request: CenterOnUserRequest?)
    }

    /**
     * Not cached; each read calls boundViewModel.get() again.
     */
    private val viewModel: TeamWeeklyStatsViewModel
        get() = boundViewModel.get()

    companion object {
        @JvmField
        internal val TAG = FragmentUtils.toTag(TeamWeeklyStatsFragment::class)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeHost.createView(
        this,
        ComposableBlock(ContentLambda(this, 23), true, 1081595042)
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ErrorLogger.log("TODO: track viewed weekly stats")
        // Because the scope comes from viewLifecycleOwner, this subscription belongs to the
        // current view. A recreated view starts a new subscription in its own onViewCreated.
        viewModel.events
            .onEach(DismissalCollector(this, null))
            .launchIn(LifecycleScopeHelper.scopeOf(viewLifecycleOwner))
    }
}
