package com.calmevan.callisto.start

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.calmevan.billing.ui.initialdeal.initialdeal.InitialDealFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast

/**
 * The initial deal screen, added in the started MainActivity under its TAG as its opener would
 * (nothing that builds opens it): it shows the carousel's texts; the store button's purchase is
 * refused by the unpaid in-app purchases stand-in and the screen says so; start later leaves it.
 */
@RunWith(StartRunner::class)
class InitialDealTest {

    private fun text(activity: FragmentActivity, name: String) = activity.getString(Screens.res(activity, "string", name))

    private fun View.view(name: String): TextView = findViewById(resources.getIdentifier(name, "id", context.packageName))

    @Test
    fun storeButtonIsRefusedUnpaidAndStartLaterLeaves() {
        val activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        val screen = InitialDealFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen, InitialDealFragment.TAG).commit()
        AppStart.runMainLooper(1000)
        val view = screen.requireView()
        assertEquals(
            listOf("membership_onboarding_carousel_item_rad_title", "membership_onboarding_carousel_item_rad_body_not_eligible",
                "membership_onboarding_carousel_subscribe_button_not_eligible", "start_later").map { text(activity, it) },
            listOf("carousel_static_title_text", "carousel_static_body_text", "carousel_subscription_trial_button",
                "carousel_subscription_start_later_button").map { view.view(it).text.toString() })

        assertTrue(view.view("carousel_subscription_trial_button").performClick())
        for (i in 0 until 20) {
            if (ShadowToast.getTextOfLatestToast() != null) break
            AppStart.runMainLooper(200)
        }
        assertEquals(text(activity, "membership_common_iap_errors_play_service"), ShadowToast.getTextOfLatestToast())
        assertTrue("the screen left on a refused purchase", screen.isAdded)

        assertTrue(view.view("carousel_subscription_start_later_button").performClick())
        AppStart.runMainLooper(1000)
        assertFalse("start later does not leave", screen.isAdded)
    }
}
