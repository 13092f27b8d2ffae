package com.calmevan.callisto.start

import androidx.core.os.BundleCompat
import androidx.fragment.app.FragmentActivity
import com.calmevan.callisto.membership.announcement.AnnouncementModalFragment
import com.calmevan.callisto.membership.announcement.AnnouncementParameter
import com.calmevan.callisto.membership.announcement.DIALOG_RESULT
import com.calmevan.callisto.membership.announcement.model.AnnouncementModel
import com.calmevan.subscriptions.dto.BillingFrequency
import com.calmevan.ui.common.modal.BooleanFragmentResult
import common.withParameter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The membership price announcement, shown in the started MainActivity as its opener would (nothing
 * that builds opens it) with the announcement as its parameter, under its TAG: it shows the current
 * price and the new price of the member's billing frequency; "Got it" answers true and closes it
 * (through the view model's navigation), "Close" answers false and closes it, back closes it with
 * no answer.
 */
@RunWith(StartRunner::class)
class AnnouncementModalTest {

    private val answers = mutableListOf<Boolean>()

    private fun show(activity: FragmentActivity, frequency: BillingFrequency): AnnouncementModalFragment {
        val model = AnnouncementModel("USD", 1299, 1_900_000_000L, 1499, 14_900, frequency)
        val modal = AnnouncementModalFragment().withParameter(AnnouncementParameter(model))
        modal.show(activity.supportFragmentManager, AnnouncementModalFragment.TAG)
        AppStart.runMainLooper(1000)
        assertTrue("the modal is not shown: " + Screens.names(activity), modal.isAdded && modal.requireView().isShown)
        return modal
    }

    @Test
    fun theAnnouncementShowsTheNewPriceAndAnswersItsOpener() {
        val activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        activity.supportFragmentManager.setFragmentResultListener(AnnouncementModalFragment.TAG, activity) { _, bundle ->
            answers += BundleCompat.getParcelable(bundle, DIALOG_RESULT, BooleanFragmentResult::class.java)!!.value
        }

        val monthly = show(activity, BillingFrequency.MONTHLY)
        val texts = ComposeScreens.texts(monthly.requireView())
        assertTrue("the prices are not shown: $texts", texts.contains("Current price: $12.99 per month"))
        assertTrue("the new monthly price is not shown: $texts", texts.any { it.startsWith("New price: $14.99 per month from ") })
        assertTrue(ComposeScreens.click(monthly.requireView(), "Got it"))
        AppStart.runMainLooper(1000)
        assertFalse("the modal stays after Got it", monthly.isAdded)

        val annual = show(activity, BillingFrequency.ANNUAL)
        assertTrue(ComposeScreens.texts(annual.requireView()).any { it.startsWith("New price: $149.00 per year from ") })
        assertTrue(ComposeScreens.click(annual.requireView(), "Close"))
        AppStart.runMainLooper(1000)
        assertFalse("the modal stays after Close", annual.isAdded)

        val backed = show(activity, BillingFrequency.MONTHLY)
        activity.onBackPressedDispatcher.onBackPressed()
        AppStart.runMainLooper(1000)
        assertFalse("the modal stays after back", backed.isAdded)
        assertEquals(listOf(true, false), answers)
    }
}
