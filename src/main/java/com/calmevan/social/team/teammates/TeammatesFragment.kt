/*
 * Hosts the teammates screen as Compose content and forwards its view model's events to a
 * collector. Dagger fills the three lateinit fields before they are used. onCreateView builds the
 * view through ComposeHost. onViewCreated then subscribes TeammatesCollector to viewModel.events
 * in a scope taken from the view lifecycle owner.
 */
package com.calmevan.social.team.teammates

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.raltabex.dagger.support.DaggerViewHostFragment
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import common.BoundViewModelProvider
import shared.ComposableBlock
import shared.ComposeContentLambda
import shared.ComposeHost
import common.Dismissible
import shared.FragmentUtils
import javax.inject.Inject as Injected
import shared.LifecycleScopeHelper
import o.PerformanceMonitorFactory
import shared.TeamOverviewChildPagesNavigator

class TeammatesFragment : DaggerViewHostFragment(), Dismissible {
    @Injected
    internal lateinit var performanceMonitorUtilFactory: PerformanceMonitorFactory

    @Injected
    internal lateinit var boundViewModel: BoundViewModelProvider<TeammatesViewModel>

    @Injected
    internal lateinit var teamOverviewChildPagesNavigator: TeamOverviewChildPagesNavigator

    /**
     * Not cached; every read goes through boundViewModel.get().
     */
    private val viewModel: TeammatesViewModel
        get() = boundViewModel.get()

    interface Listener

    companion object {
        @JvmField
        val TAG: String = FragmentUtils.toTag(TeammatesFragment::class)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeHost.createView(
        this,
        ComposableBlock(ComposeContentLambda(this, 1), true, 24755989)
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The scope comes from viewLifecycleOwner rather than the fragment, which ties this
        // subscription to the current view. A recreated view subscribes again in its own
        // onViewCreated.
        viewModel.events
            .onEach(TeammatesCollector(this, null))
            .launchIn(LifecycleScopeHelper.scopeOf(viewLifecycleOwner))
    }
}
