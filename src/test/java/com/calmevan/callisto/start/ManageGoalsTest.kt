package com.calmevan.callisto.start

import androidx.fragment.app.FragmentActivity
import app.DeepLinkController
import app.FragmentNavigator
import app.GoalsApi
import app.TokenStore
import com.calmevan.callisto.MainActivity
import com.calmevan.goals.dto.GoalGeneric
import com.calmevan.goals.dto.GoalListResponse
import com.calmevan.goals.dto.GoalRequestBody
import com.calmevan.goals.dto.GoalResponseFrequency
import com.calmevan.goals.dto.GoalType
import com.calmevan.goals.dto.ReplaceGoalResponse
import com.calmevan.goals.dto.UnvalidatedGoalType
import com.calmevan.goals.selectgoal.ManageGoalsFragment
import com.calmevan.goals.selectgoal.ManageGoalsFragmentViewModel
import com.calmevan.goals.selectgoal.ManageGoalsFragmentViewModel.UiState
import com.calmevan.goals.selectgoal.SelectGoalValueFragment
import com.calmevan.oauth.data.OAuthTokenData
import com.raltabex.dto.User
import kotlinx.coroutines.runBlocking
import o.ActivityLauncher
import org.joda.time.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import retrofit2.Response

/**
 * The manage-goals dialog, opened for a signed-in member by the activity_goal link (app.ActivityGoalLinkHandler,
 * which shows it through app.Navigator): one row a goal type; its goals come from the goals API, which fails here, so it
 * shows the error state; a goal type opens the select-goal-value screen of that type; close closes it.
 */
@RunWith(StartRunner::class)
class ManageGoalsTest {

    lateinit var activity: FragmentActivity

    /** Follows the activity_goal link from the app's start to the dialog (SelectGoalValueTest goes on from it). */
    fun show(): ManageGoalsFragment {
        AppStart.signIn("goal-manager")
        val main = AppStart.launch(AppStart.intentFor("exampleapp:///activity_goal"), 3000) as MainActivity
        activity = main
        // The link waits for the signed-in member's profile, which comes from the server (unreachable here).
        val session = DeepLinkController::class.java.getDeclaredField("userSession").apply { isAccessible = true }
        val user = User("goal-manager", null, null, 70.0, 180.0, "First", "Last", "user", "", null,
            null, null, 190, null, null, emptyList(), emptyList(), emptyList(), emptyList(), null, 0, null, false,
            emptyList(), null)
        runBlocking { (session.get(main.deepLinkCoordinator) as ActivityLauncher).setCurrentUser(user) }
        AppStart.runMainLooper(1500)
        val screen = Screens.shown(activity, ManageGoalsFragment::class.java)
        assertNotNull("the manage-goals dialog is not shown: " + Screens.names(activity), screen)
        return screen!!
    }

    /** Runs the main looper until the condition holds: the request runs off the main thread. */
    private fun waitFor(condition: () -> Boolean) {
        for (i in 0 until 50) {
            if (condition()) return
            Thread.sleep(100)
            AppStart.runMainLooper(100)
        }
    }

    @Test
    fun itsFailedLoadShowsTheErrorAndAGoalTypeOpensItsValueScreen() {
        val screen = show()
        waitFor { "Something went wrong" in ComposeScreens.texts(screen.requireView()) }
        val texts = ComposeScreens.texts(screen.requireView())
        assertTrue(texts.toString(), texts.containsAll(listOf("Your weekly goals", "Something went wrong", "Close")))


        screen.viewModel.get().selectGoalType(GoalType.WORKOUTS)
        AppStart.runMainLooper(1000)
        val value = Screens.shown(activity, SelectGoalValueFragment::class.java)
        assertNotNull("the select-goal-value screen is not shown: " + Screens.names(activity), value)
        assertTrue(AppStart.visibleTexts(value!!.requireView()).contains("How many workouts a week?"))
    }

    @Test
    fun closeClosesIt() {
        val screen = show()
        waitFor { "Close" in ComposeScreens.texts(screen.requireView()) }
        assertTrue(ComposeScreens.click(screen.requireView(), "Close"))
        AppStart.runMainLooper(1000)
        assertFalse("the dialog stays after close", screen.isAdded)
    }

    private fun goal(id: String, type: UnvalidatedGoalType, target: Int, progress: Int) = GoalGeneric(
        id, type, target, progress, GoalResponseFrequency.WEEKLY, LocalDateTime(2026, 12, 14, 0, 0), LocalDateTime(2026, 12, 21, 0, 0))

    private class Goals(private val answer: () -> GoalListResponse) : GoalsApi {
        override suspend fun createGoal(userId: String, requestBody: GoalRequestBody) = throw UnsupportedOperationException()
        override suspend fun deleteGoal(userId: String, goalId: String): Response<Unit> = throw UnsupportedOperationException()
        override suspend fun getGoals(userId: String) = answer()
        override suspend fun replaceGoal(userId: String, goalId: String, requestBody: GoalRequestBody): ReplaceGoalResponse =
            throw UnsupportedOperationException()
    }

    private class SignedIn(private val userId: String?) : TokenStore {
        override fun getToken(): OAuthTokenData? = null
        override fun getUserId() = userId
        override suspend fun saveToken(userId: String, token: OAuthTokenData) {}
        override suspend fun getTokenFor(userId: String): OAuthTokenData? = null
        override suspend fun setActiveUser(userId: String) {}
        override suspend fun hasTokenFor(userId: String) = false
        override suspend fun storeMirror(userId: String, token: OAuthTokenData) {}
    }

    private fun loaded(api: GoalsApi, userId: String?): UiState {
        activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        val model = ManageGoalsFragmentViewModel(api, SignedIn(userId), FragmentNavigator(activity))
        model.refresh()
        AppStart.runMainLooper(500)
        return model.uiState().value
    }

    @Test
    fun everyGoalTypeHasACardInOrderWithTheMembersFirstGoalOfItsType() {
        val state = loaded(Goals {
            GoalListResponse(GoalListResponse.Data("member-1", listOf(
                goal("w1", UnvalidatedGoalType.WORKOUTS, 5, 2),
                goal("u1", UnvalidatedGoalType.UNKNOWN, 3, 1),
                goal("w2", UnvalidatedGoalType.WORKOUTS, 9, 9),
                goal("a1", UnvalidatedGoalType.ACTIVE_DAYS, 4, 3),
            )))
        }, "member-1") as UiState.Goals
        assertEquals(listOf(GoalType.ACTIVE_DAYS, GoalType.TIME, GoalType.WORKOUTS), state.cards.map { it.goalType })
        assertEquals(listOf("a1", null, "w1"), state.cards.map { it.goal?.id })
    }

    @Test
    fun withoutASignedInMemberOrOnAFailedRequestItShowsTheError() {
        assertEquals(UiState.Error, loaded(Goals { GoalListResponse(GoalListResponse.Data("x", emptyList())) }, null))
        assertEquals(UiState.Error, loaded(Goals { throw java.io.IOException("offline") }, "member-1"))
    }
}
