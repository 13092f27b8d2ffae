package com.calmevan.callisto.start

import androidx.fragment.app.FragmentActivity
import com.calmevan.guestpass.platform.digital.GuestPassParameter
import com.calmevan.guestpass.platform.digital.GuestPassV2Fragment
import com.calmevan.navigation.common.NavigationSource
import common.withArguments
import o.FragmentHost
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The Compose guest pass screen (GuestPassV2Fragment, content GuestPassPreview), opened in the
 * started MainActivity as the More navigator opens the guest pass (nothing that builds opens this
 * one), with the guest pass parameter, is injected and asks for the guest pass: the guest pass
 * service's stand-in fails, so it shows the error, and "Try again" asks again.
 */
@RunWith(StartRunner::class)
class GuestPassV2Test {

    @Test
    fun guestPassV2ShowsTheErrorOfItsFailedRequestAndRetries() {
        val activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        FragmentHost(activity).replaceFragment(
            GuestPassV2Fragment().withArguments(GuestPassParameter(false, "guest-pass", NavigationSource.More, null, null, false))
        )
        AppStart.runMainLooper(1000)
        val screen = Screens.shown(activity, GuestPassV2Fragment::class.java)
            ?: throw AssertionError("the guest pass screen is not shown: " + Screens.names(activity))
        val texts = ComposeScreens.texts(screen.requireView())
        assertTrue(texts.toString(), texts.containsAll(listOf("Something went wrong", "There was a problem loading this screen. Please try again", "Try again")))
        assertFalse(texts.contains("Invite a friend"))

        assertTrue(ComposeScreens.click(screen.requireView(), "Try again"))
        AppStart.runMainLooper(1000)
        assertTrue("the retry fails as the request does", ComposeScreens.texts(screen.requireView()).contains("Something went wrong"))
    }
}
