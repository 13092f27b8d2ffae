package com.calmevan.callisto.start

import androidx.fragment.app.FragmentActivity
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.profile.overview.ProfileOverviewFragment
import com.calmevan.profile.overview.ProfileOverviewNavigatorFragment
import com.calmevan.profile.overview.ProfileOverviewUiState
import com.calmevan.profile.overview.ProfileOverviewViewModel
import androidx.lifecycle.ViewModelProvider
import com.calmevan.callisto.memberscore.MemberScoreFragment
import com.calmevan.callisto.memberscore.MemberScoreState
import com.calmevan.callisto.memberscore.MemberScoreViewModel
import com.calmevan.profile.digital.core.DeepLinkDestination
import com.calmevan.profile.overview.ProfileOverviewArgs
import com.calmevan.profile.post.workout.summary.WorkoutDetailsFragment
import com.calmevan.profile.post.workout.summary.WorkoutDetailsParameter
import common.BaseViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * A member's profile modal (ProfileOverviewNavigatorFragment with ProfileOverviewFragment), which no built
 * file opens (shared.OpenProfileHelper opens the full-screen profile). Its opener, the feed's
 * com.calmevan.profile.overview.ProfileOverviewNavigator (handed to the feed as o.ProfileOverviewContract by the
 * kept-out FeedFragmentModule), stands nowhere and no file calls it, so the modal is shown over
 * the activity as that navigator would: the member's
 * overview request fails here (the README says why), so it shows the profile error, whose "Try again"
 * asks again; the modal closes once its back stack is empty. A deep link destination opens its screen over
 * the overview: the member score (MemberScoreFragment, its service a stand-in that fails) or a workout's details.
 */
@RunWith(StartRunner::class)
class MemberProfileOverviewTest {

    private fun openMemberProfile(): Pair<FragmentActivity, ProfileOverviewNavigatorFragment> =
        openWithDestination(null, "member-7", NavigationSource.SocialTeams)

    private fun waitFor(condition: () -> Boolean) {
        for (i in 0 until 50) {
            if (condition()) return
            Thread.sleep(100)
            AppStart.runMainLooper(100)
        }
    }

    @Test
    fun theMembersOverviewThatCantLoadSaysSoAndTriesAgain() {
        val (_, modal) = openMemberProfile()
        val overview = modal.childFragmentManager.findFragmentByTag(ProfileOverviewFragment.TAG) as ProfileOverviewFragment
        val viewModel = ViewModelProvider(overview)[ProfileOverviewViewModel::class.java]
        assertEquals("member-7", viewModel.args.userId)
        assertEquals(NavigationSource.SocialTeams, viewModel.args.navigationSource)
        waitFor { viewModel.uiState.value == ProfileOverviewUiState.Failed }
        assertEquals(ProfileOverviewUiState.Failed, viewModel.uiState.value)
        AppStart.runMainLooper(500)
        assertEquals(listOf("We couldn't load your profile", "Try again"), ComposeScreens.texts(overview.requireView()))

        assertTrue(ComposeScreens.click(overview.requireView(), "Try again"))
        waitFor { viewModel.uiState.value == ProfileOverviewUiState.Failed }
        assertEquals(ProfileOverviewUiState.Failed, viewModel.uiState.value)
    }

    /** Popping the overview leaves the modal's back stack empty, and the modal closes itself. */
    @Test
    fun theModalClosesWithItsLastPage() {
        val (activity, modal) = openMemberProfile()
        assertEquals(1, modal.childFragmentManager.backStackEntryCount)
        modal.childFragmentManager.popBackStack()
        AppStart.runMainLooper(1000)
        assertTrue(activity.supportFragmentManager.fragments.none { it is ProfileOverviewNavigatorFragment })
    }

    /** Opens the modal as its openers would, with or without a deep link destination (no built file opens it). */
    private fun openWithDestination(
        destination: DeepLinkDestination?,
        userId: String = "signed-in-user",
        source: NavigationSource = NavigationSource.ProfileOverview,
    ): Pair<FragmentActivity, ProfileOverviewNavigatorFragment> {
        AppStart.signIn("signed-in-user")
        val activity = AppStart.launch(AppStart.intentFor("main"), 3000) as FragmentActivity
        val args = ProfileOverviewArgs(userId, source, destination)
        val modal = ProfileOverviewNavigatorFragment().apply {
            arguments = android.os.Bundle().apply { putParcelable("profile_overview_navigator_args", args) }
        }
        modal.show(activity.supportFragmentManager, "member-profile")
        AppStart.runMainLooper(1500)
        return activity to modal
    }

    @Test
    fun theMemberScoreDestinationShowsTheScoreThatCantLoadAndGoesBackToTheOverview() {
        val (_, modal) = openWithDestination(DeepLinkDestination.MemberScore)
        val score = modal.childFragmentManager.fragments.filterIsInstance<MemberScoreFragment>().single()
        val viewModel = ViewModelProvider(score)[MemberScoreViewModel::class.java]
        waitFor { viewModel.state.value is MemberScoreState.Failed }
        AppStart.runMainLooper(500)
        assertEquals(listOf("Navigate up", "Something went wrong", "Try again"), ComposeScreens.texts(score.requireView()))

        assertTrue(ComposeScreens.click(score.requireView(), "Try again"))
        waitFor { viewModel.loads == 2 && viewModel.state.value is MemberScoreState.Failed }
        assertEquals(2, viewModel.loads)

        assertTrue(ComposeScreens.click(score.requireView(), "Navigate up"))
        AppStart.runMainLooper(1000)
        assertEquals(1, modal.childFragmentManager.backStackEntryCount)
        assertTrue(modal.childFragmentManager.findFragmentByTag(ProfileOverviewFragment.TAG)!!.isResumed)
    }

    @Test
    fun theWorkoutDetailsDestinationOpensTheMembersOwnWorkout() {
        val (_, modal) = openWithDestination(DeepLinkDestination.WorkoutDetails("workout-3", NavigationSource.ProfileOverview))
        val details = modal.childFragmentManager.fragments.filterIsInstance<WorkoutDetailsFragment>().single()
        @Suppress("DEPRECATION")
        val parameter = details.requireArguments().getParcelable<WorkoutDetailsParameter>(BaseViewModel.PARAMETER_KEY)!!
        assertEquals("workout-3", parameter.workoutId)
        assertTrue(parameter.isOwner)
    }
}
