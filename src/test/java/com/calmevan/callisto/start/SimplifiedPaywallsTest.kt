package com.calmevan.callisto.start

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.calmevan.membership.gating.simplifiedpaywall.SimplifiedTierSelectionPaywallFragment
import com.calmevan.membership.gating.simplifiedpaywall.SimplifiedTierSelectionPaywallParameter
import com.calmevan.membership.gating.simplifiedpaywall.TrialReminderPaywallFragment
import com.calmevan.membership.gating.simplifiedpaywall.TrialReminderPaywallViewModel
import com.calmevan.membership.inapppurchases.api.InitialDeal
import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient.SubscriptionTierInfo.Tiers
import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient.SubscriptionTierInfo.Tiers.TierInfo
import com.calmevan.membership.onboarding.MembershipOnboardingFragment
import com.calmevan.membership.tiers.TierWithTerm
import com.calmevan.navigation.common.NavigationSource
import common.withParameter
import o.BillingPeriod
import o.PaywallActions
import o.TierLevel
import o.tryLock
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast
import shared.PaywallKind

/**
 * The trial reminder and simplified tier selection paywalls. No screen that builds opens them (the
 * gating and onboarding flows don't build), so each test shows one in the started MainActivity as
 * its opener would: with its parameter as arguments, from a host that hears its answers. Purchases
 * go through the unpaid in-app purchases stand-in and are refused.
 */
@RunWith(StartRunner::class)
class SimplifiedPaywallsTest {

    private fun text(activity: FragmentActivity, name: String) = activity.getString(Screens.res(activity, "string", name))

    private fun start(): FragmentActivity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity

    private fun trialPaywall(activity: FragmentActivity, skipAllowed: Boolean): TrialReminderPaywallFragment {
        val paywall = TrialReminderPaywallFragment().withParameter(
            TrialReminderPaywallViewModel.Parameter(TierLevel.AppPlus, BillingPeriod.Monthly, 2, skipAllowed))
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, paywall, TrialReminderPaywallFragment.TAG).addToBackStack(null).commit()
        AppStart.runMainLooper(1000)
        return paywall
    }

    @Test
    fun trialReminderOffersTheTrialWhoseStartIsRefusedUnpaidAndSkipLeavesIt() {
        val activity = start()
        val paywall = trialPaywall(activity, skipAllowed = true)
        val view = paywall.requireView()
        val startTrial = activity.resources.getQuantityString(Screens.res(activity, "plurals", "membership_gating_start_n_month_trial"), 2, 2)
        assertEquals(listOf(text(activity, "membership_common_error_modal_close_button"),
            text(activity, "membership_gating_simplified_tier_selection_get_reminder_for_trial"),
            text(activity, "membership_gating_subtitle_payment_starts_after_free_trial"),
            startTrial, text(activity, "paywall_button_label_start_later")), ComposeScreens.texts(view))
        assertTrue((paywall as PaywallActions).isSkipAllowed() && paywall.isCloseAllowed())

        assertTrue(ComposeScreens.click(view, startTrial))
        AppStart.runMainLooper(1000)
        assertTrue("a refused trial start says so", ComposeScreens.texts(view).contains(text(activity, "membership_common_iap_errors_play_service")))
        assertTrue("a refused trial start leaves the paywall", paywall.isAdded)

        assertTrue(ComposeScreens.click(view, text(activity, "paywall_button_label_start_later")))
        AppStart.runMainLooper(1000)
        assertFalse("skip does not leave the paywall", paywall.isAdded)
    }

    @Test
    fun trialReminderThatMayNotBeLeftOffersNoSkipOrClose() {
        val activity = start()
        val paywall = trialPaywall(activity, skipAllowed = false)
        val texts = ComposeScreens.texts(paywall.requireView())
        assertFalse(texts.contains(text(activity, "paywall_button_label_start_later")))
        assertFalse(texts.contains(text(activity, "membership_common_error_modal_close_button")))
        assertFalse(paywall.isSkipAllowed() || paywall.isCloseAllowed())
    }

    /** The screen that shows the simplified paywall (the gating flow would): it hears its answers. */
    class Host : Fragment(), SimplifiedTierSelectionPaywallFragment.PaywallListener {
        val heard = mutableListOf<Any>()
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(inflater.context).apply { id = View.generateViewId() }
        override fun onBackClicked() { heard += "back" }
        override fun onCloseClicked() { heard += "close" }
        override fun onRetryClicked() { heard += "retry" }
        override fun onPromoSelected(promo: InitialDeal.FreeTrial.TwoMonthsNewYearPromo) { heard += promo }
        override fun onTierSelected(tier: TierWithTerm) { heard += tier }
        override fun onContinueClicked() { heard += "continue" }
    }

    private fun term(period: BillingPeriod, title: String, price: InitialDeal = InitialDeal.NoneOffered) =
        TierInfo.Terms.TermInfo(period = period, title = title, currencyCode = "USD", price = price, priceMicros = 12_990_000L)

    private val tiers = Tiers(
        TierInfo(TierLevel.AppOne, TierInfo.Terms(term(BillingPeriod.Monthly, "$12.99/mo"), term(BillingPeriod.Yearly, "$129/yr"))),
        TierInfo(TierLevel.AppPlus, TierInfo.Terms(term(BillingPeriod.Monthly, "$24/mo"),
            term(BillingPeriod.Yearly, "$240/yr", InitialDeal.FreeTrial(tryLock.REMINDER_7_DAYS_BEFORE)))))

    private fun simplifiedPaywall() = SimplifiedTierSelectionPaywallFragment.newInstance(SimplifiedTierSelectionPaywallParameter(
        "paywall", tiers, NavigationSource.AppPlusGate, null, null, null, PaywallKind.SimplifiedTierSelection))

    private fun card(view: View, level: TierLevel) =
        view.findViewById<View>(Screens.id(view.context, if (level == TierLevel.AppOne) "app_one_tier_card" else "app_plus_tier_card"))

    /**
     * Shown in the membership onboarding host's main container, on the back stack, as its navigator
     * (o.MembershipFlowNavigator.showSimplifiedPaywall, which doesn't build) shows it; that host hears
     * no answers, so close leaves the paywall.
     */
    @Test
    fun simplifiedPaywallInTheOnboardingHostShowsTheTiersRefusesThePurchaseUnpaidAndCloses() {
        val activity = start()
        val onboarding = MembershipOnboardingFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, onboarding, MembershipOnboardingFragment.TAG).commitNow()
        val paywall = simplifiedPaywall()
        onboarding.childFragmentManager.beginTransaction()
            .add(MembershipOnboardingFragment.fragmentContainerId, paywall, SimplifiedTierSelectionPaywallFragment.tag())
            .addToBackStack(SimplifiedTierSelectionPaywallFragment.tag()).commit()
        AppStart.runMainLooper(1000)
        val view = paywall.requireView()
        val appOne = text(activity, "membership_common_tier_selection_app_one_title") + "\n" +
            text(activity, "membership_gating_simplified_tier_selection_card_app_one_subtitle")
        val appPlus = text(activity, "membership_common_tier_selection_app_plus_title") + "\n" +
            text(activity, "membership_gating_simplified_tier_selection_card_app_plus_subtitle")
        assertEquals(listOf(text(activity, "membership_common_error_modal_close_button"),
            text(activity, "membership_gating_simplified_tier_selection_header"), text(activity, "membership_gating_label_monthly"),
            "$appOne\n$12.99/mo", "$appPlus\n$24/mo", text(activity, "membership_gating_simplified_tier_selection_start_membership")),
            AppStart.visibleTexts(view))
        assertTrue(paywall.isActive && view.isShown && card(view, TierLevel.AppOne).isSelected)

        view.findViewById<View>(Screens.id(activity, "paywall_cta")).performClick()
        AppStart.runMainLooper(1000)
        assertEquals(text(activity, "membership_common_iap_errors_play_service"), ShadowToast.getTextOfLatestToast())
        assertTrue("a refused purchase leaves the paywall", paywall.isAdded)
        assertFalse("back is not taken with no host to hear it", paywall.onBackPressed())

        view.findViewById<View>(Screens.id(activity, "paywall_close")).performClick()
        AppStart.runMainLooper(500)
        assertNull(onboarding.childFragmentManager.findFragmentByTag(SimplifiedTierSelectionPaywallFragment.tag()))
        assertTrue(onboarding.isAdded)
    }

    @Test
    fun simplifiedPaywallPicksATierAndTermAndTellsItsHost() {
        val activity = start()
        val host = Host()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val paywall = simplifiedPaywall()
        host.childFragmentManager.beginTransaction()
            .add(host.requireView().id, paywall, SimplifiedTierSelectionPaywallFragment.tag()).commit()
        AppStart.runMainLooper(1000)
        val view = paywall.requireView()
        card(view, TierLevel.AppPlus).performClick()
        view.findViewById<View>(Screens.id(activity, "term_selector_toggle")).performClick()
        AppStart.runMainLooper(500)
        assertEquals(listOf<Any>(TierWithTerm.AppPlus(BillingPeriod.Monthly)), host.heard)
        assertTrue(card(view, TierLevel.AppPlus).isSelected && !card(view, TierLevel.AppOne).isSelected)
        val texts = AppStart.visibleTexts(view)
        assertEquals("the annual term with its trial and reminder", listOf(text(activity, "membership_gating_label_annual"),
            text(activity, "membership_gating_simplified_tier_selection_get_reminder_for_trial"), text(activity, "membership_gating_start_free_trial")),
            listOf(texts[2], texts[5], texts[6]))
        assertTrue(texts[3].endsWith("$129/yr") && texts[4].endsWith("$240/yr"))

        view.findViewById<View>(Screens.id(activity, "paywall_close")).performClick()
        assertTrue(paywall.onBackPressed())
        assertEquals(listOf("close", "back"), host.heard.drop(1))
        assertTrue("the host decides on close", paywall.isAdded)
    }
}
