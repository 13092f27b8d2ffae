package com.calmevan.callisto.start

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.DeepLinkController
import com.calmevan.callisto.MainActivity
import com.calmevan.profile.screen.workouts.WorkoutListFragment
import com.raltabex.dto.User
import kotlinx.coroutines.runBlocking
import o.ActivityLauncher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The profile workouts link (o.ProfileWorkoutsDeepLinkHandler, o.ProfileWorkoutsNavigator), for a signed-in
 * user, turns the home shell to the profile tab and the profile screen's pager to its Workouts page.
 */
@RunWith(StartRunner::class)
class ProfileWorkoutsLinkTest {

    @Test
    fun profileWorkoutsLinkShowsTheProfilesWorkoutsPage() {
        AppStart.signIn("signed-in-user")
        val activity = AppStart.launch(AppStart.intentFor("exampleapp:///profile/workouts"), 3000) as MainActivity
        // Links wait for a user in the session that the activity's deep-link code reads (as DeepLinkStartTest sets it).
        val session = DeepLinkController::class.java.getDeclaredField("userSession").apply { isAccessible = true }
        val user = User("signed-in-user", null, null, 70.0, 180.0, "First", "Last", "user", "", null, null, null, 190,
            null, null, emptyList(), emptyList(), emptyList(), emptyList(), null, 0, null, false, emptyList(), null)
        runBlocking { (session.get(activity.deepLinkCoordinator) as ActivityLauncher).setCurrentUser(user) }
        AppStart.runMainLooper(1000)

        val page: Fragment? = AppStart.shownFragments(activity).firstOrNull { it is WorkoutListFragment }
        assertNotNull("the workouts page is not shown: " + AppStart.shownFragments(activity), page)
        assertTrue(page!!.requireView().isShown)
        val pager = activity.findViewById<ViewPager>(o.ProfileR.id.profile_view_pager)
        assertEquals(activity.getString(o.ProfileR.string.profile_workouts_button), pager.adapter!!.getPageTitle(pager.currentItem))
    }
}
