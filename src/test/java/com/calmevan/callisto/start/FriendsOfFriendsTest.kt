package com.calmevan.callisto.start

import androidx.fragment.app.FragmentActivity
import app.SectionState
import com.calmevan.social.findfriends.friendsoffriends.FriendsOfFriendsFragment
import com.calmevan.social.findfriends.friendsoffriends.FriendsOfFriendsLoadingState
import o.FragmentHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The friends-of-friends screen (FriendsOfFriendsFragment, its view model and app.FriendsOfFriendsContent),
 * opened in the started MainActivity as the full-screen profile's module (kept out) would host it. Its two
 * loads, the friends of friends and the suggestions, go to the social server, which can't be reached here:
 * both fail, and the screen stays on its loaded, empty list.
 */
@RunWith(StartRunner::class)
class FriendsOfFriendsTest {

    @Test
    fun unreachableServerLeavesTheListEmpty() {
        val activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        val screen = FriendsOfFriendsFragment()
        FragmentHost(activity).replaceFragment(screen)
        AppStart.runMainLooper(1000)
        assertTrue("friends of friends is not shown: " + Screens.names(activity), screen.isResumed)
        repeat(10) { AppStart.runMainLooper(200) }

        val state = screen.getViewModel().state.value
        assertEquals(FriendsOfFriendsLoadingState.Loaded(SectionState.Empty), state.loadingState)
        assertTrue(state.userDisplays.isEmpty() && state.suggestions.isEmpty())
        assertTrue(ComposeScreens.texts(screen.requireView()).isEmpty())
    }
}
