package com.calmevan.callisto.start

import androidx.compose.material3.Text
import androidx.fragment.app.FragmentActivity
import app.ComposeHostContent
import app.ComposeHostFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The compose host (app.ComposeHostFragment), shown on MainActivity's screens as an opener would (no file opens
 * it): injected through HomeNavInjectorsModule, it shows the composable put in app.ComposeHostContent, and is
 * found by its TAG.
 */
@RunWith(StartRunner::class)
class ComposeHostTest {

    @Test
    fun showsTheComposableItWasGiven() {
        val activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        ComposeHostContent.show { Text("Hosted screen") }
        Screens.showWithoutAnimations(activity, ComposeHostFragment(), ComposeHostFragment.TAG)
        AppStart.runMainLooper(1000)
        val host = activity.supportFragmentManager.findFragmentByTag(ComposeHostFragment.TAG)
        assertTrue("the host is not shown: " + Screens.names(activity), host is ComposeHostFragment)
        assertEquals(listOf("Hosted screen"), ComposeScreens.texts(host!!.requireView()))
    }
}
