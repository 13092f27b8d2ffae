package com.calmevan.callisto.start

import androidx.fragment.app.FragmentActivity
import com.calmevan.dev.menu.kinetic.DevMenuV2Fragment
import o.FeedStackFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The dev menu's compose playground (o.FeedStackFragment drawing o.MovementDetail.feedStack), opened from
 * the second dev menu's "COMPOSE PLAYGROUND" row as DevMenuV2Test opens the menu: the sample users of the
 * follower/following list, each with its name, place and follow state, the tag row only where a user has a tag.
 */
@RunWith(StartRunner::class)
class ComposePlaygroundDevTest {

    @Test
    fun thePlaygroundRowShowsTheSampleUserList() {
        AppStart.signIn("signed-in-user")
        val activity = AppStart.launch(AppStart.intentFor("main"), 3000) as FragmentActivity
        common.DevMenuNavigator(activity).showDevMenuV2()
        AppStart.runMainLooper(1000)
        val menu = Screens.shown(activity, DevMenuV2Fragment::class.java)
        assertNotNull("the menu is not shown: " + Screens.names(activity), menu)
        assertTrue(ComposeScreens.click(menu!!.requireView(), "COMPOSE PLAYGROUND"))
        AppStart.runMainLooper(1000)

        val playground = Screens.shown(activity, FeedStackFragment::class.java)
        assertNotNull("the playground is not shown: " + Screens.names(activity), playground)
        assertEquals(
            listOf(
                "alex", "new york", "Follow",
                "alex", "new york", "nychq", "Follow",
                "alex", "new york", "nychq", "Following",
                "alex", "new york", "nychq", "Requested",
            ),
            ComposeScreens.texts(playground!!.requireView()),
        )
    }
}
