/*
 * Hosts the team challenge detail screen as a Compose view driven by an injected view model.
 * Callers build it through newInstance, which packs the challenge id, the optional notification
 * event and the back-press flag into a TeamChallengeDetailParameter. Each view creation starts
 * screenshot tracking and sets the Compose content, and once the view exists the fragment hands
 * itself to its host activity for app bar setup.
 */
package com.calmevan.social.challenges.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.calmevan.social.dto.challenges.ChallengeNotificationEvent
import com.raltabex.dagger.support.DaggerViewHostFragment
import common.BoundViewModelProvider
import common.Dismissible
import javax.inject.Inject
import o.PerformanceMonitorFactory
import o.ScreenshotTracker
import o.findHostActivityAs
import common.tagOf
import common.withArguments

class TeamChallengeDetailFragment : DaggerViewHostFragment(), Dismissible {

    @Inject
    lateinit var boundViewModel: BoundViewModelProvider<TeamChallengeDetailViewModel>
    /**
     * Fetched from the provider on every access rather than stored, and reading it before
     * injection throws because the provider is lateinit.
     */
    val viewModel: TeamChallengeDetailViewModel
        get() = boundViewModel.get()

    @Inject
    lateinit var performanceMonitorUtilFactory: PerformanceMonitorFactory

    @Inject
    lateinit var screenshotTrackHelper: ScreenshotTracker

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Runs on every view creation, pairing the view's lifecycle owner with the view model's
        // screenshot flow.
        screenshotTrackHelper.track(viewLifecycleOwner, viewModel.screenshotFlow)
        return ComposeView(requireContext()).apply {
            setContent {
                TeamChallengeDetailScreen(viewModel = viewModel)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment passes itself so the host can configure the app bar for this screen.
        findHostActivityAs { appBarHost ->
            appBarHost.setupAppBar(this@TeamChallengeDetailFragment)
        }
    }

    interface ChallengeSelectionListener {
        fun onChallengeSelected(challengeId: String)
    }

    companion object Factory {
        @JvmField
        val TAG = TeamChallengeDetailFragment::class.tagOf()

        fun newInstance(
            challengeId: String,
            event: ChallengeNotificationEvent?,
            shouldPopTeamHomepageParentOnBackPress: Boolean,
        ): TeamChallengeDetailFragment {
            // The event may be null, and the parameter's parcel form keeps it null.
            return TeamChallengeDetailFragment().withArguments(
                TeamChallengeDetailParameter(
                    challengeId = challengeId,
                    event = event,
                    shouldPopTeamHomepageParentOnBackPress = shouldPopTeamHomepageParentOnBackPress,
                ),
            )
        }
    }
}
