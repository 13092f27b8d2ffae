/*
 * Hosts the team details screen, whose view is a composed TeamDetailsBaseLayer. Once the view
 * exists, the fragment listens to the view model's events in a scope taken from the view lifecycle
 * owner and shows a long toast for accepter errors. The view model comes from an injected
 * BoundProvider, so injection must finish before any view model access.
 */
package com.calmevan.social.team.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.raltabex.dagger.support.DaggerViewHostFragment
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import common.BoundProvider
import common.Dismissible
import app.ErrorLogger
import javax.inject.Inject
import shared.LifecycleScopeHelper
import o.PerformanceMonitorFactory
import shared.TeamOverviewChildPagesNavigator
import o.ToastCreator2
import o.composeContent as compose
import shared.logTag

class TeamDetailsFragment :
    DaggerViewHostFragment(),
    Dismissible {

    @Inject
    internal lateinit var boundViewModel: BoundProvider<TeamDetailsViewModel>

    @Inject
    internal lateinit var toastCreator: ToastCreator2

    @Inject
    internal lateinit var performanceMonitorUtilFactory: PerformanceMonitorFactory

    @Inject
    internal lateinit var teamOverviewChildPagesNavigator: TeamOverviewChildPagesNavigator

    /**
     * Calls the bound provider on every access rather than storing the result. Reading it before
     * injection throws UninitializedPropertyAccessException from the lateinit field.
     */
    val viewModel: TeamDetailsViewModel
        get() = boundViewModel.get()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = compose {
        TeamDetailsBaseLayer()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ErrorLogger.logTodo("TODO: track viewed team details")

        // Collection is launched in a scope from the view lifecycle owner rather than the
        // fragment, so each recreated view starts its own listener. Events other than
        // AccepterError are ignored.
        viewModel
            .viewEvents
            .onEach { viewEvent ->
                when (viewEvent) {
                    is TeamDetailsViewEvent.AccepterError -> toastCreator.showLong(viewEvent.message)
                }
            }
            .launchIn(LifecycleScopeHelper.lifecycleScope(viewLifecycleOwner))
    }

    interface Dependencies

    companion object {
        private val logTag = TeamDetailsFragment::class.logTag()

        @JvmField
        val TAG: String = logTag
    }
}
