package com.calmevan.callisto.start

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.calmevan.dev.menu.digital.goals.SimpleGoalsDevFragment
import app.GoalsApi
import app.TokenStore
import com.calmevan.goals.dto.GoalGeneric
import com.calmevan.goals.dto.GoalListResponse
import com.calmevan.goals.dto.GoalRequestBody
import com.calmevan.goals.dto.GoalResponseFrequency
import com.calmevan.goals.dto.ReplaceGoalResponse
import com.calmevan.goals.dto.UnvalidatedGoalType
import com.calmevan.oauth.data.OAuthTokenData
import o.updateIsPrefetch
import org.joda.time.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import retrofit2.Response

/**
 * The simple goals dev screen, shown in the started MainActivity's container under its tag as the dev menu
 * shows its screens (no built row or navigator names it): its button loads the member's simple goal from the
 * goals API, whose request fails here, and says so; with no member signed in it says that.
 */
@RunWith(StartRunner::class)
class SimpleGoalsDevTest {

    /** Shows the screen, binds [delegate] to it when given (as the fragment binds its own), and loads the goal. */
    private fun loadGoal(delegate: updateIsPrefetch? = null): String {
        val activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        Screens.showWithoutAnimations(activity, SimpleGoalsDevFragment(), SimpleGoalsDevFragment.TAG_NAME)
        AppStart.runMainLooper(1000)
        val screen = Screens.shown(activity, SimpleGoalsDevFragment::class.java)
        assertNotNull("the simple goals dev screen is not shown: " + Screens.names(activity), screen)
        val view = screen!!.requireView()
        assertEquals(listOf("Load simple goal"), AppStart.visibleTexts(view))
        delegate?.value(view, screen)
        view.findViewById<android.view.View>(Screens.id(activity, "simple_goals_dev_load_button")).performClick()
        val text = view.findViewById<TextView>(Screens.id(activity, "simple_goals_dev_goal_text"))
        for (i in 0 until 50) {
            if (text.text.isNotEmpty() && text.text != "Loading…") break
            Thread.sleep(50)
            AppStart.runMainLooper(100)
        }
        return text.text.toString()
    }

    @Test
    fun loadSaysTheGoalsRequestFailed() {
        AppStart.signIn("goal-setter")
        val text = loadGoal()
        assertTrue(text, text.startsWith("Goals failed to load: ") && !text.endsWith("no member is signed in"))
    }

    private class Goals(private val goals: List<GoalGeneric<UnvalidatedGoalType>>) : GoalsApi {
        override suspend fun createGoal(userId: String, requestBody: GoalRequestBody) = throw UnsupportedOperationException()
        override suspend fun deleteGoal(userId: String, goalId: String): Response<Unit> = throw UnsupportedOperationException()
        override suspend fun getGoals(userId: String) = GoalListResponse(GoalListResponse.Data(userId, goals))
        override suspend fun replaceGoal(userId: String, goalId: String, requestBody: GoalRequestBody): ReplaceGoalResponse =
            throw UnsupportedOperationException()
    }

    private fun goal(type: UnvalidatedGoalType) = GoalGeneric("goal-" + type, type, 3, 1, GoalResponseFrequency.WEEKLY,
        LocalDateTime(2026, 12, 14, 0, 0), LocalDateTime(2026, 12, 21, 0, 0))

    /** A goals API that answers: the first goal of a known type is the simple goal; none is "No goal set". */
    @Test
    fun loadShowsTheFirstGoalOfAKnownTypeOrNone() {
        val tokens = object : TokenStore {
            override fun getToken(): OAuthTokenData? = null
            override fun getUserId() = "goal-setter"
            override suspend fun saveToken(userId: String, token: OAuthTokenData) {}
            override suspend fun getTokenFor(userId: String): OAuthTokenData? = null
            override suspend fun setActiveUser(userId: String) {}
            override suspend fun hasTokenFor(userId: String) = false
            override suspend fun storeMirror(userId: String, token: OAuthTokenData) {}
        }
        assertEquals("ACTIVE_DAYS: 1 of 3 (WEEKLY)",
            loadGoal(updateIsPrefetch(Goals(listOf(goal(UnvalidatedGoalType.UNKNOWN), goal(UnvalidatedGoalType.ACTIVE_DAYS))), tokens)))
        assertEquals("No goal set", loadGoal(updateIsPrefetch(Goals(listOf(goal(UnvalidatedGoalType.UNKNOWN))), tokens)))
    }

    @Test
    fun loadWithNoMemberSignedInSaysSo() {
        assertEquals("Goals failed to load: no member is signed in", loadGoal())
    }
}
