package com.calmevan.callisto.start

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.calmevan.billing.ui.dev.BillingDevFragment
import androidx.recyclerview.widget.RecyclerView
import com.calmevan.billing.ui.dev.paywalls.PaywallsDevFragment
import com.calmevan.membership.gating.recommendedtier.RecommendedTierFragment
import com.calmevan.membership.gating.simplifiedpaywall.SimplifiedTierSelectionPaywallFragment
import com.calmevan.membership.gating.simplifiedpaywall.TrialReminderPaywallFragment
import com.calmevan.membership.common.data.Membership
import com.calmevan.membership.inapppurchases.api.InitialDeal
import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient.SubscriptionTierInfo
import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient.SubscriptionTierInfo.Tiers.TierInfo
import o.BillingPeriod
import o.TierLevel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast
import shared.MembershipRepository
import shared.PaywallsDelegate

/**
 * The paywalls dev screen, opened by the billing dev screen's paywalls button (from the second dev menu's billing
 * row) through its navigator (BillingDevNavigator.openPaywallsDev): a row a paywall; the recommended tier opens over it and shows the failed load's
 * error (the memberships service's stand-in fails), back returns to the list; the simplified tier selection can't
 * get its tiers from that stand-in, so it says so and opens nothing; the trial reminder opens with its offer.
 */
@RunWith(StartRunner::class)
class PaywallsDevTest {

    private fun text(activity: FragmentActivity, name: String) = activity.getString(Screens.res(activity, "string", name))

    private fun row(screen: PaywallsDevFragment, title: String): View {
        val rows = screen.requireView().findViewById<RecyclerView>(Screens.id(screen.requireContext(), "survey_item_recycler"))
        return (0 until rows.childCount).map { rows.getChildAt(it) }.first { AppStart.visibleTexts(it) == listOf(title) }
    }

    private fun openPaywalls(activity: FragmentActivity) {
        Screens.openDevMenuV2Row(activity, "BILLING")
        Screens.shown(activity, BillingDevFragment::class.java)!!.requireView()
            .findViewById<View>(Screens.id(activity, "billing_dev_fragment_paywalls_button")).performClick()
        AppStart.runMainLooper(1000)
    }

    @Test
    fun eachRowOpensItsPaywallOrSaysWhyNot() {
        val activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        openPaywalls(activity)
        var screen = Screens.shown(activity, PaywallsDevFragment::class.java)
        assertNotNull("the paywalls dev screen is not shown: " + Screens.names(activity), screen)
        assertEquals(listOf("Trial reminder", "Simplified tier selection", "Recommended tier"), AppStart.visibleTexts(screen!!.requireView()))

        row(screen, "Recommended tier").performClick()
        AppStart.runMainLooper(1000)
        val recommended = Screens.shown(activity, RecommendedTierFragment::class.java)
        assertNotNull("the recommended tier is not shown: " + Screens.names(activity), recommended)
        assertTrue(AppStart.visibleTexts(recommended!!.requireView()).contains(text(activity, "paywall_error_general")))
        activity.onBackPressedDispatcher.onBackPressed()
        AppStart.runMainLooper(1000)
        screen = Screens.shown(activity, PaywallsDevFragment::class.java)
        assertNotNull("back does not return to the list: " + Screens.names(activity), screen)

        row(screen!!, "Simplified tier selection").performClick()
        AppStart.runMainLooper(1000)
        assertEquals(text(activity, "paywall_error_general"), ShadowToast.getTextOfLatestToast())
        assertNull(activity.supportFragmentManager.findFragmentByTag(SimplifiedTierSelectionPaywallFragment.tag()))

        row(screen, "Trial reminder").performClick()
        AppStart.runMainLooper(1000)
        val trial = Screens.shown(activity, TrialReminderPaywallFragment::class.java)
        assertNotNull("the trial reminder is not shown: " + Screens.names(activity), trial)
        assertTrue(ComposeScreens.texts(trial!!.requireView()).contains(text(activity, "paywall_button_label_start_later")))
    }

    private fun term(period: BillingPeriod, title: String) = TierInfo.Terms.TermInfo(
        period = period, title = title, currencyCode = "USD", price = InitialDeal.NoneOffered, priceMicros = 12_990_000L)

    /** With a memberships service that answers, the simplified tier selection opens with its tiers. */
    @Test
    fun simplifiedTierSelectionOpensWithTheTiersTheServiceGives() {
        val activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        openPaywalls(activity)
        val screen = Screens.shown(activity, PaywallsDevFragment::class.java)!!
        val tiers = SubscriptionTierInfo(SubscriptionTierInfo.Tiers(
            TierInfo(TierLevel.AppOne, TierInfo.Terms(term(BillingPeriod.Monthly, "$12.99/mo"), term(BillingPeriod.Yearly, "$129/yr"))),
            TierInfo(TierLevel.AppPlus, TierInfo.Terms(term(BillingPeriod.Monthly, "$24/mo"), term(BillingPeriod.Yearly, "$240/yr")))),
            emptyList())
        PaywallsDelegate::class.java.getDeclaredField("membershipRepository").apply { isAccessible = true }
            .set(screen.delegate, object : MembershipRepository {
                override suspend fun memberships() = emptyList<Membership>()
                override suspend fun tieringInfo() = throw UnsupportedOperationException()
                override suspend fun tiers() = tiers
            })
        row(screen, "Simplified tier selection").performClick()
        AppStart.runMainLooper(1000)
        val paywall = Screens.shown(activity, SimplifiedTierSelectionPaywallFragment::class.java)
        assertNotNull("the simplified tier selection is not shown: " + Screens.names(activity), paywall)
        val texts = AppStart.visibleTexts(paywall!!.requireView())
        assertTrue(texts.toString(), texts.any { it.endsWith("$12.99/mo") } && texts.any { it.endsWith("$24/mo") })
    }
}
