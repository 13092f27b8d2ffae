package com.calmevan.callisto.start

import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import com.calmevan.classdetails.digital.memberactivity.MembersYouFollowFragment
import com.calmevan.navigation.common.NavigationTracker
import com.raltabex.dto.RaltabexUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The class details' members-you-follow screen, opened on a back stack as the class details navigator
 * (o.ClassDetailsNavigator.showMembersYouFollow, kept out with the class details modal) opens it: injected,
 * it lists the members of its parameter by username under its toolbar's title; the toolbar's back and the
 * device's back close it.
 */
@RunWith(StartRunner::class)
class MembersYouFollowTest {

    private lateinit var activity: FragmentActivity

    private fun show(): MembersYouFollowFragment {
        activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        val users = listOf(RaltabexUser(id = "u1", username = "alice_rides"), RaltabexUser(id = "u2", username = "bob_runs"))
        Screens.showWithoutAnimations(activity, MembersYouFollowFragment.newInstance(users, NavigationTracker(emptyList())),
            "MembersYouFollowFragment")
        AppStart.runMainLooper(1000)
        val screen = Screens.shown(activity, MembersYouFollowFragment::class.java)
            ?: throw AssertionError("the screen is not shown: " + Screens.names(activity))
        assertNotNull(screen.delegate)
        return screen
    }

    @Test
    fun listsTheMembersByUsername() {
        val screen = show()
        val texts = AppStart.visibleTexts(screen.requireView())
        assertEquals(activity.getString(o.R.string.members_you_follow),
            screen.requireView().findViewById<Toolbar>(o.R.id.members_you_follow_toolbar).title.toString())
        assertEquals("texts: $texts", listOf("alice_rides", "bob_runs"), texts.filter { it.endsWith("_rides") || it.endsWith("_runs") })
    }

    @Test
    fun toolbarBackClosesTheScreen() {
        val screen = show()
        val toolbar = screen.requireView().findViewById<Toolbar>(o.R.id.members_you_follow_toolbar)
        val back = (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.firstOrNull { it is ImageButton }
            ?: throw AssertionError("the toolbar has no back")
        back.performClick()
        AppStart.runMainLooper(1000)
        assertFalse("the screen stays after back", screen.isAdded)
    }

    @Test
    fun deviceBackClosesTheScreen() {
        val screen = show()
        activity.onBackPressedDispatcher.onBackPressed()
        AppStart.runMainLooper(1000)
        assertFalse("the screen stays after back", screen.isAdded)
    }
}
