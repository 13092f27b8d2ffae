package com.calmevan.callisto.start

import androidx.fragment.app.FragmentActivity
import com.calmevan.dev.menu.compose.TooltipBackdropDemoFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The dev menu's tooltip demo, shown in the started MainActivity as the dev menu's screens are shown
 * (under its tag; no row of the built dev menus opens it): it shows its intro and one button per
 * pointer style. (A tapped button shows its tooltip in a Compose popup, which never lets
 * Robolectric's looper idle, so the test stops before.)
 */
@RunWith(StartRunner::class)
class TooltipBackdropDemoTest {

    @Test
    fun demoShowsItsIntroAndOneButtonPerPointer() {
        val activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        Screens.showWithoutAnimations(activity, TooltipBackdropDemoFragment(), TooltipBackdropDemoFragment.TAG)
        AppStart.runMainLooper(1000)
        val screen = Screens.shown(activity, TooltipBackdropDemoFragment::class.java)
        assertTrue("the demo is not shown: " + Screens.names(activity), screen != null && screen.requireView().isShown)
        assertEquals(
            listOf(
                "Demos for tooltip with backdrop and cutout",
                "Click each button to view tooltip with pointer style indicated by the button label",
                "Top Center Pointer", "Left 25 Center Pointer", "Right 70 \n Pointer",
            ),
            ComposeScreens.texts(screen!!.requireView()),
        )
    }
}
