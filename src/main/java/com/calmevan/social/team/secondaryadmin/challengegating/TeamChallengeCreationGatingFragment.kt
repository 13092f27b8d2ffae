/*
 * Hosts the screen where a team's challenge-creation restriction is chosen, drawn in Compose from
 * the view model. newInstance packs the team id and the current restriction into the arguments,
 * which the view model reads as its parameter. While the view exists, dismissal requests from the
 * view model go to a collector given this fragment. The view model's fragment results are handed,
 * together with the parent fragment manager, to the result setter. The hook registered through
 * setUp calls dismissWithSettingsResult(false).
 */
package com.calmevan.social.team.secondaryadmin.challengegating

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.calmevan.social.dto.challenges.ChallengeCreationRestriction
import com.raltabex.dagger.support.DaggerViewHostFragment
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import shared.BackStackNavigationHelper
import common.BoundViewModelProvider
import shared.BreadcrumbsHelper
import common.Dismissible
import shared.FragmentResultSetter
import javax.inject.Inject
import o.PerformanceMonitorFactory
import shared.ownerScope
import shared.setUp
import common.tagOf
import common.withArguments

public class TeamChallengeCreationGatingFragment : DaggerViewHostFragment(), Dismissible {
    @Inject
    public lateinit var bugsnagBreadcrumbsHelper: BreadcrumbsHelper

    @Inject
    public lateinit var fragmentOnBackStackNavigationHelper: BackStackNavigationHelper

    @Inject
    public lateinit var boundViewModel: BoundViewModelProvider<TeamChallengeCreationGatingViewModel>

    @Inject
    public lateinit var fragmentResultSetter: FragmentResultSetter

    @Inject
    public lateinit var performanceMonitorUtilFactory: PerformanceMonitorFactory

    public val viewModel: TeamChallengeCreationGatingViewModel
        get() = boundViewModel.get()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The hook passes false so that closing without saving tells the opener not to show its
        // toast, while a successful save passes true instead.
        setUp { viewModel.dismissWithSettingsResult(false) }
        return ComposeView(requireContext()).apply {
            setContent { TeamChallengeCreationGatingContent(viewModel) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewModel) {
            // Inside with, this refers to the view model, so the fragment has to be named
            // explicitly for the collector.
            dismissals.onEach(DismissalCollector(this@TeamChallengeCreationGatingFragment))
                .launchIn(viewLifecycleOwner.ownerScope)
            fragmentResultSetter.observe(
                fragmentResults,
                parentFragmentManager,
                viewLifecycleOwner.ownerScope,
            )
        }
    }

    public companion object {

        @JvmField
        public val TAG: String = tagOf(TeamChallengeCreationGatingFragment::class)

        public fun newInstance(
            teamId: String,
            restriction: ChallengeCreationRestriction,
        ): TeamChallengeCreationGatingFragment {
            return TeamChallengeCreationGatingFragment().withArguments(
                TeamChallengeCreationGatingViewModel.Parameter(
                    teamId = teamId,
                    challengeCreationRestriction = restriction,
                ),
            )
        }
    }
}
