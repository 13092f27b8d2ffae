package com.calmevan.callisto.start

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.fragment.app.FragmentActivity
import com.calmevan.dev.menu.digital.wearos.WearOsDevFragment
import com.calmevan.wearos.common.auth.dagger.dataStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/**
 * The dev menu's Wear OS screen, opened from the second dev menu's WEAR OS row
 * (o.DevMenuNavigator.showWearOs: in the fragment container under WearOsDevFragment.tag()), is
 * injected with its view model: its test-state buttons, the watches on the wear network (none here)
 * and the watch's auth sync state, which it reads from the app's auth state cache when it shows and
 * again on refresh.
 */
@RunWith(StartRunner::class)
class WearOsDevTest {

    private fun show(activity: FragmentActivity): WearOsDevFragment {
        Screens.openDevMenuV2Row(activity, "WEAR OS")
        settle()
        return Screens.shown(activity, WearOsDevFragment::class.java)
            ?: throw AssertionError("the Wear OS screen is not shown: " + Screens.names(activity))
    }

    /** The auth state is read on the IO dispatcher: let it land, then let the screen recompose. */
    private fun settle() {
        repeat(5) {
            AppStart.runMainLooper(200)
            Thread.sleep(100)
        }
    }

    private fun storeAuthState(state: String) = runBlocking {
        RuntimeEnvironment.getApplication().dataStore.edit { it[stringPreferencesKey("auth_state")] = state }
    }

    @Test
    fun wearOsScreenShowsItsActionsTheDevicesAndTheAuthState() {
        val activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        val screen = show(activity)

        val texts = ComposeScreens.texts(screen.requireView())
        assertTrue("the screen's sections are not shown: $texts", texts.containsAll(listOf(
            "Weekly Streak State", "Set weekly streak", "Remove weekly streak",
            "Active Workout State", "Set Workout", "Remove Workout",
            "Auth State", "Send Logout Message", "Sync Auth",
            "Connected Devices", "No devices found", "Auth Sync State", "Refresh Auth State")))
        assertTrue("no auth state is stored, yet the watch is not unauthorized: $texts", texts.contains("unauthorized"))
        // a signed-out user's sync sends nothing and changes nothing
        assertTrue(ComposeScreens.click(screen.requireView(), "Sync Auth"))
        settle()
        assertTrue(ComposeScreens.texts(screen.requireView()).contains("unauthorized"))
    }

    @Test
    fun storedAuthStateShowsAndRefreshReadsItAgain() {
        val activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        storeAuthState("authenticated")
        val screen = show(activity)
        assertTrue(ComposeScreens.texts(screen.requireView()).contains("authenticated"))

        storeAuthState("authenticationTimedOut")
        assertTrue(ComposeScreens.click(screen.requireView(), "Refresh Auth State"))
        settle()
        val texts = ComposeScreens.texts(screen.requireView())
        assertTrue("refresh does not read the stored state: $texts", texts.contains("authenticationTimedOut"))
        assertEquals(false, texts.contains("authenticated"))
    }
}
