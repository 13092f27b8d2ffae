/*
 * A Compose-hosted fragment for a team's challenges. It resolves its view model through an
 * injected BoundViewModelProvider and, once the view exists, collects the view model's dismissal
 * events and requests. Both flows are launched in a scope taken from viewLifecycleOwner, so their
 * lifetime follows the view rather than the fragment.
 */
package com.calmevan.social.team.challenges

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.raltabex.dagger.support.DaggerViewHostFragment
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import common.BoundViewModelProvider
import o.ComposableLambda
import shared.ComposeHost
import common.Dismissible
import shared.ErrorLogger
import o.FragmentComposeContent
import o.FragmentUtils
import javax.inject.Inject
import o.LifecycleScopeHelper
import o.PerformanceMonitorFactory
import o.TeamOverviewChildPagesNavigator
import o.ToastCreator2

class TeamChallengesFragment : DaggerViewHostFragment(), Dismissible {
    @Inject
    lateinit var boundViewModel: BoundViewModelProvider<TeamChallengesViewModel>

    @Inject
    @JvmField
    var performanceMonitorUtilFactory: PerformanceMonitorFactory? = null

    @Inject
    @JvmField
    var teamOverviewChildPagesNavigator: TeamOverviewChildPagesNavigator? = null

    @Inject
    @JvmField
    var toastCreator: ToastCreator2? = null

    /**
     * Every read goes through boundViewModel.get(); the fragment keeps no reference of its own.
     */
    val viewModel: TeamChallengesViewModel
        get() = boundViewModel.get()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeHost.createComposeView(this, ComposableLambda(FragmentComposeContent(this, 1), true, 124577196))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is read once here, so both subscriptions below attach to the same
        // instance.
        val viewModel: TeamChallengesViewModel = viewModel
        ErrorLogger.log("TODO: track viewed challenges")
        // onViewCreated runs again for each new view, so a fresh collection is launched in that
        // view's own scope each time.
        viewModel.dismissalEvents.onEach(DismissalCollector(this)).launchIn(LifecycleScopeHelper.scopeOf(viewLifecycleOwner))
        viewModel.requests.onEach(RequestCollector(this)).launchIn(LifecycleScopeHelper.scopeOf(viewLifecycleOwner))
    }

    companion object {
        /**
         * Computed once from the class, giving every instance the same tag.
         */
        @JvmField
        val TAG: String = FragmentUtils.tagFor(TeamChallengesFragment::class)
    }
}
