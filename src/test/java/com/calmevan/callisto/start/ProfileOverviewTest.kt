package com.calmevan.callisto.start

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import app.FragmentNavigator
import app.RemoveGoalModalFragment
import com.calmevan.callisto.navigation.HomeNavFragment
import com.calmevan.goals.dto.GoalType
import com.calmevan.members.digital.find.FindMembersFragment
import com.calmevan.members.digital.followers.FollowersFragment
import com.calmevan.members.digital.following.FollowingFragment
import com.calmevan.goals.model.SetGoalParams
import com.calmevan.goals.selectgoal.SelectGoalTypeFragment
import com.calmevan.goals.selectgoal.SelectGoalTargetFragment
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.profile.post.workout.summary.repsweights.WorkoutDetailsRepsAndWeightsFragment
import com.calmevan.profile.screen.ProfileFragment
import com.calmevan.profile.screen.ProfileNavigatorFragment
import com.calmevan.profile.screen.overview.OverviewFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.raltabex.dto.Workout
import com.raltabex.dto.movements.CompletedMovementSummary
import com.raltabex.dto.movements.RepTracking
import com.raltabex.dto.movements.RepetitionSummaryData
import com.raltabex.dto.movements.TrackingType
import com.raltabex.dto.movements.WeightCategoryWithData
import com.raltabex.dto.movements.WeightData
import com.raltabex.dto.movements.WeightLevel
import com.raltabex.dto.movements.WeightUnit
import com.calmevan.tags.platform.digital.common.modal.TabsContainerModalFragment
import com.raltabex.dto.User
import kotlinx.coroutines.runBlocking
import o.ActivityLauncher
import o.OverviewPresenter
import o.WorkoutDetailsViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast

/**
 * The profile's overview page (OverviewFragment, view logic o.OverviewPresenter), the profile screen's first
 * tab: its goals card and recent workouts, whose requests fail here (the README says why); the no-goal card
 * opens the select-goal-type screen, whose set goal goes on to the selected type's target (SelectGoalTargetFragment)
 * and whose remove asks first (RemoveGoalModalFragment). The rule that picks the rows of a workout's reps-and-weights
 * sheet (WorkoutDetailsRepsAndWeightsFragment; WorkoutDetailsTest opens it).
 */
@RunWith(StartRunner::class)
class ProfileOverviewTest {

    private lateinit var activity: FragmentActivity

    internal fun openOverview(): OverviewFragment {
        AppStart.signIn("signed-in-user")
        activity = AppStart.launch(AppStart.intentFor("main"), 3000) as FragmentActivity
        val shell = activity.supportFragmentManager.findFragmentByTag("HomeNavFragment") as HomeNavFragment
        shell.requireView().findViewById<BottomNavigationView>(o.R.id.nav_bar).selectedItemId = o.R.id.profileNavigatorFragment
        AppStart.runMainLooper(1000)
        val navigator = shell.childFragmentManager.fragments.filterIsInstance<ProfileNavigatorFragment>().single()
        val profile = navigator.childFragmentManager.findFragmentById(o.R.id.profile_navigator_fragment_container_view) as ProfileFragment
        val page = profile.childFragmentManager.fragments.filterIsInstance<OverviewFragment>().firstOrNull()
        assertNotNull("the overview page is not shown: " + profile.childFragmentManager.fragments, page)
        return page!!
    }

    private fun waitFor(condition: () -> Boolean) {
        for (i in 0 until 50) {
            if (condition()) return
            Thread.sleep(100)
            AppStart.runMainLooper(100)
        }
    }

    private fun <T : Fragment> shown(type: Class<T>): T {
        val screen = Screens.shown(activity, type)
        assertNotNull("${type.simpleName} is not shown: " + Screens.names(activity), screen)
        return screen!!
    }

    private fun row(options: ViewGroup, text: String): View =
        (0 until options.childCount).map { options.getChildAt(it) }.firstOrNull { it is TextView && it.text.toString() == text }
            ?: throw AssertionError("no row $text in " + AppStart.visibleTexts(options))

    @Test
    fun theOverviewShowsItsGoalsAndRecentWorkoutsFailuresAndTheNoGoalCardAddsAGoal() {
        val page = openOverview()
        val texts = { AppStart.visibleTexts(page.requireView()) }
        waitFor { texts().contains(activity.getString(o.R.string.profile_error_title)) && texts().contains("Your weekly goals") }
        assertTrue(texts().toString(), texts().containsAll(listOf("Your weekly goals", activity.getString(o.R.string.something_went_wrong),
            activity.getString(o.R.string.profile_error_title))))

        // A member without goals gets the no-goal card, whose tap opens the select-goal-type screen.
        val list = page.requireView().findViewById<RecyclerView>(o.R.id.overview_recycler)
        (list.adapter as ConcatAdapter).adapters.filterIsInstance<OverviewPresenter.GoalsCardAdapter>().single().show(emptyList())
        AppStart.runMainLooper(300)
        assertTrue(texts().toString(), texts().contains(activity.getString(o.R.string.overview_module_no_goal_title)))
        list.getChildAt(0).performClick()
        AppStart.runMainLooper(1000)
        val selectType = shown(SelectGoalTypeFragment::class.java)
        val view = selectType.requireView()
        assertFalse("remove is offered without a goal", view.findViewById<View>(Screens.id(activity, "remove_goal_button")).isShown)

        // Active days starts selected; picking time and going on opens the time target.
        val options = view.findViewById<ViewGroup>(Screens.id(activity, "select_goal_type_recycler"))
        assertTrue(row(options, "Active days goal").isSelected)
        row(options, activity.getString(o.R.string.time_goal)).performClick()
        AppStart.runMainLooper(300)
        assertTrue(row(options, activity.getString(o.R.string.time_goal)).isSelected)
        assertFalse(row(options, "Active days goal").isSelected)
        view.findViewById<View>(Screens.id(activity, "set_goal_button")).performClick()
        AppStart.runMainLooper(1000)
        val target = shown(SelectGoalTargetFragment::class.java)
        assertTrue(AppStart.visibleTexts(target.requireView()).toString(), AppStart.visibleTexts(target.requireView()).contains("How much time a week?"))
        assertFalse("set goal is on without a target", target.requireView().findViewById<View>(Screens.id(activity, "set_goal_button")).isEnabled)
    }

    @Test
    fun theUserCardShowsTheSignedInUserAndItsTagsButtonOpensTheTagsModal() {
        val page = openOverview()
        val session = OverviewPresenter::class.java.getDeclaredField("session").apply { isAccessible = true }.get(page.delegate) as ActivityLauncher
        val user = User("signed-in-user", null, null, 70.0, 180.0, "Casey", "Card", "casey_card", "", "Oslo",
            null, null, 190, null, null, emptyList(), emptyList(), emptyList(), emptyList(), null, 0, null, false,
            emptyList(), null)
        runBlocking { session.setCurrentUser(user) }
        page.delegate.refreshData()
        val texts = { AppStart.visibleTexts(page.requireView()) }
        waitFor { texts().contains("casey_card") }
        assertTrue(texts().toString(), texts().containsAll(listOf("casey_card", "Oslo")))

        // One's own card without tags offers to add them, which opens the tags modal.
        val tags = page.requireView().findViewById<View>(o.R.id.profile_add_tag_button)
        assertTrue(tags.isShown)
        tags.performClick()
        AppStart.runMainLooper(1000)
        shown(TabsContainerModalFragment::class.java)
    }

    @Test
    fun theUserCardsFollowersFollowingAndFindMembersOpenTheirScreens() {
        val page = openOverview()
        val session = OverviewPresenter::class.java.getDeclaredField("session").apply { isAccessible = true }.get(page.delegate) as ActivityLauncher
        val user = User("signed-in-user", null, null, 70.0, 180.0, "Casey", "Card", "casey_card", "", "Oslo",
            null, null, 190, null, null, emptyList(), emptyList(), emptyList(), emptyList(), null, 0, null, false,
            emptyList(), null)
        runBlocking { session.setCurrentUser(user) }
        page.delegate.refreshData()
        waitFor { AppStart.visibleTexts(page.requireView()).contains("casey_card") }

        // The card's followers and following counts open the member's lists, and its find-members button the search.
        for ((id, type) in listOf("followers_group" to FollowersFragment::class.java,
                "following_group" to FollowingFragment::class.java, "find_members_button" to FindMembersFragment::class.java)) {
            page.requireView().findViewById<View>(Screens.id(activity, id)).performClick()
            AppStart.runMainLooper(1000)
            val screen = shown(type)
            if (type != FindMembersFragment::class.java) assertEquals("signed-in-user", screen.requireArguments().getString("user_id"))
            activity.onBackPressedDispatcher.onBackPressed()
            AppStart.runMainLooper(1000)
            assertFalse("back leaves ${type.simpleName}: " + Screens.names(activity), screen.isAdded)
        }
    }

    @Test
    fun anEditedGoalStartsOnItsTypeAndItsRemovalAsksFirstThenFailsSaysSoAndStays() {
        AppStart.signIn("goal-setter")
        activity = AppStart.launch(AppStart.intentFor("main"), 3000) as FragmentActivity
        val screen = SelectGoalTypeFragment.newInstance(NavigationSource.Profile, SetGoalParams("goal-1", GoalType.WORKOUTS, 4))
        FragmentNavigator(activity).show(screen, SelectGoalTypeFragment.tag())
        AppStart.runMainLooper(1000)
        val view = shown(SelectGoalTypeFragment::class.java).requireView()
        val options = view.findViewById<ViewGroup>(Screens.id(activity, "select_goal_type_recycler"))
        assertTrue(row(options, activity.getString(o.R.string.workout_goal)).isSelected)
        val remove = view.findViewById<View>(Screens.id(activity, "remove_goal_button"))
        assertTrue(remove.isShown)

        // Remove asks first: edit goal keeps the goal, remove goal closes the confirmation and removes it.
        fun confirmation(button: String): RemoveGoalModalFragment {
            remove.performClick()
            AppStart.runMainLooper(1000)
            val modal = shown(RemoveGoalModalFragment::class.java)
            assertEquals(listOf("Remove your goal?", activity.getString(o.R.string.remove_goal_modal_subtitle), "Remove goal", "Edit goal"),
                AppStart.visibleTexts(modal.requireView()))
            modal.requireView().findViewById<View>(Screens.id(activity, button)).performClick()
            AppStart.runMainLooper(1000)
            assertFalse("the confirmation stays", modal.isAdded)
            return modal
        }
        confirmation("confirmation_secondary_button")
        assertEquals("edit goal removed it", null, ShadowToast.getTextOfLatestToast())
        confirmation("confirmation_primary_button")
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Your goal could not be saved. Try again.", ShadowToast.getTextOfLatestToast())
        assertTrue("the screen closed on a failed removal", screen.isAdded)

        // Keeping its type goes on to its target, which starts on the goal's; setting it replaces the goal, which fails here.
        ShadowToast.reset()
        view.findViewById<View>(Screens.id(activity, "set_goal_button")).performClick()
        AppStart.runMainLooper(1000)
        val target = shown(SelectGoalTargetFragment::class.java)
        val set = target.requireView().findViewById<View>(Screens.id(activity, "set_goal_button"))
        assertTrue("the goal's target is not carried over", set.isEnabled)
        set.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Your goal could not be saved. Try again.", ShadowToast.getTextOfLatestToast())
        assertTrue(target.isAdded)
        activity.onBackPressedDispatcher.onBackPressed()
        AppStart.runMainLooper(1000)

        // The type screen's close button closes it.
        view.findViewById<View>(Screens.id(activity, "select_goal_type_back_icon")).performClick()
        AppStart.runMainLooper(1000)
        assertFalse(screen.isAdded)
    }

    @Test
    fun theSheetsRowsAreTheFirstTrackedMovementsWithTheirRepsAndWeights() {
        fun movement(i: Int, weights: List<WeightCategoryWithData>?) = RepetitionSummaryData(
            subsegmentMappingId = "s$i", movementName = "Move $i", isTargetReached = true, weight = weights,
            trackingType = TrackingType.REP_COUNTING, completedReps = i, targetReps = 10, prevCompletedReps = null,
            prevTargetReps = null, completedDuration = null, targetDuration = null, prevCompletedDuration = null,
            prevTargetDuration = null, completedRounds = null, targetRounds = null, prevCompletedRounds = null,
            prevTargetRounds = null, subsegmentType = null, movements = null)
        val weights = listOf(WeightCategoryWithData(WeightData(15.0, WeightUnit.LB), WeightLevel.MEDIUM), WeightCategoryWithData(null, WeightLevel.OTHER))
        val summary = CompletedMovementSummary(0, 0, 10, null, null, null, null, null, null, null, emptyList(), null,
            listOf(movement(1, weights)) + (2..10).map { movement(it, null) }, null, null)
        val workout = Workout(id = "w", movementTrackerData = RepTracking("w", "u", null, summary))

        val rows = WorkoutDetailsViewModel.rowsOf(workout)
        assertEquals(WorkoutDetailsRepsAndWeightsFragment.DISPLAY_LIMIT, rows.size)
        assertEquals(o.MovementRow("Move 1", "1 / 10", "15.0 lb"), rows[0])
        assertEquals("", rows[1].weights)
        // A workout without tracked movements has none, so its details offer no sheet.
        assertTrue(WorkoutDetailsViewModel.rowsOf(Workout(id = "plain")).isEmpty())
    }
}
