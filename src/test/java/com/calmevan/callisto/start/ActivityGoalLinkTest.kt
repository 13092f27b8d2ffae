package com.calmevan.callisto.start

import androidx.fragment.app.DialogFragment
import app.DeepLinkController
import com.calmevan.callisto.MainActivity
import com.calmevan.goals.selectgoal.ManageGoalsFragment
import com.raltabex.dto.User
import kotlinx.coroutines.runBlocking
import o.ActivityLauncher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The activity_goal link (app.ActivityGoalLinkHandler among MainActivity's deep-link handlers), for a
 * signed-in user, dismisses the dialog shown (an announcement's modal) and opens the manage-goals dialog
 * (app.Navigator); a link with activity_goal at another place of its path opens nothing.
 */
@RunWith(StartRunner::class)
class ActivityGoalLinkTest {

    private lateinit var activity: MainActivity

    private fun follow(link: String, before: DialogFragment) {
        AppStart.signIn("goal-link-user")
        activity = AppStart.launch(AppStart.intentFor(link), 1000) as MainActivity
        assertEquals("the link does not reach MainActivity", link, activity.intent.data.toString())
        before.show(activity.supportFragmentManager, "announcement")
        AppStart.runMainLooper(300)
        val session = DeepLinkController::class.java.getDeclaredField("userSession")
        session.isAccessible = true
        val user = User("goal-link-user", null, null, 70.0, 180.0, "First", "Last", "user", "", null,
            null, null, 190, null, null, emptyList(), emptyList(), emptyList(), emptyList(), null, 0, null, false,
            emptyList(), null)
        runBlocking { (session.get(activity.deepLinkCoordinator) as ActivityLauncher).setCurrentUser(user) }
        AppStart.runMainLooper(1500)
    }

    @Test
    fun activityGoalLinkDismissesTheModalAndOpensTheGoals() {
        val announcement = DialogFragment()
        follow("exampleapp:///activity_goal", announcement)
        assertNotNull("the goals are not shown: " + Screens.names(activity), Screens.shown(activity, ManageGoalsFragment::class.java))
        assertEquals(false, announcement.isAdded)
    }

    @Test
    fun activityGoalElsewhereInThePathOpensNothing() {
        val announcement = DialogFragment()
        follow("exampleapp:///goals/activity_goal", announcement)
        assertNull(Screens.shown(activity, ManageGoalsFragment::class.java))
        assertEquals(true, announcement.isAdded)
    }
}
