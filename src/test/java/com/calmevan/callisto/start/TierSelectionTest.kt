package com.calmevan.callisto.start

import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import com.calmevan.membership.common.data.Membership
import com.calmevan.membership.gating.tierselection.TierSelectionFragment
import com.calmevan.membership.inapppurchases.api.InitialDeal
import com.calmevan.membership.inapppurchases.dagger.UnpaidInAppPurchasesClient
import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient.SubscriptionTierInfo
import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient.SubscriptionTierInfo.Tiers.TierInfo
import com.calmevan.membership.settings.MembershipSettingsFragment
import com.calmevan.membership.settings.memberships.MembershipsFragment
import common.MembershipsFragmentDelegate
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
import shared.MembershipSettingsFragmentViewModel
import shared.MembershipsViewModel

/**
 * The tier selection opens over the memberships page when the membership settings are launched for
 * it (o.MembershipNavigator.deepLinkToTierSelection's launch state; nothing that builds launches it, so
 * the test shows the settings as that navigator would), once the tiers on offer are had: the
 * memberships service's stand-in fails, so nothing opens; a page whose service answers opens it with
 * a card for each tier and the promo. A purchase goes through the unpaid in-app purchases stand-in
 * and fails with a toast; back returns to the page.
 */
@RunWith(StartRunner::class)
class TierSelectionTest {

    private fun term(period: BillingPeriod, title: String, promo: String? = null) = TierInfo.Terms.TermInfo(
        period = period, title = title, promo = promo, currencyCode = "USD", price = InitialDeal.NoneOffered, priceMicros = 12_990_000L)

    private val tierInfo = SubscriptionTierInfo(SubscriptionTierInfo.Tiers(
        TierInfo(TierLevel.AppOne, TierInfo.Terms(term(BillingPeriod.Monthly, "$12.99/mo"), term(BillingPeriod.Yearly, "$129/yr"))),
        TierInfo(TierLevel.AppPlus, TierInfo.Terms(term(BillingPeriod.Monthly, "$24/mo"), term(BillingPeriod.Yearly, "$240/yr", "2 months free")))),
        emptyList())

    private fun text(activity: FragmentActivity, name: String) = activity.getString(Screens.res(activity, "string", name))

    private fun page(activity: FragmentActivity, launchState: MembershipSettingsFragmentViewModel.LaunchState): Pair<MembershipSettingsFragment, MembershipsFragment> {
        val settings = MembershipSettingsFragment.newInstance(launchState, null)
        activity.supportFragmentManager.beginTransaction()
            .replace(app.R.id.fragment_container_view, settings, MembershipSettingsFragment.tag).addToBackStack(null).commit()
        AppStart.runMainLooper(1000)
        return settings to settings.childFragmentManager.findFragmentByTag(MembershipsFragment.tag) as MembershipsFragment
    }

    private val answering = object : MembershipRepository {
        override suspend fun memberships() = emptyList<Membership>()
        override suspend fun tieringInfo() = throw UnsupportedOperationException()
        override suspend fun tiers() = tierInfo
    }

    /** Opened for the memberships alone, the page opens no tier selection, even with the tiers had. */
    @Test
    fun membershipsLaunchOpensNoTierSelection() {
        val activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        val (settings, page) = page(activity, MembershipSettingsFragmentViewModel.LaunchState.ShowMemberships)
        MembershipsFragmentDelegate { MembershipsViewModel(answering, UnpaidInAppPurchasesClient()) }.bindView(page.requireView(), page)
        AppStart.runMainLooper(1000)
        assertNull("the tier selection opens unasked", settings.childFragmentManager.findFragmentByTag(TierSelectionFragment.TAG))
        assertTrue(page.isAdded)
    }

    @Test
    fun tierPickerLaunchOpensTheTierSelectionOnceTheTiersAreHadAndAPurchaseFailsUnpaid() {
        val activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        val (settings, page) = page(activity, MembershipSettingsFragmentViewModel.LaunchState.DeepLinkToTierSelection)
        assertTrue("the failed request shows no error", page.requireView().findViewById<android.view.View>(Screens.id(activity, "memberships_error_text")).isShown)
        assertNull("the tier selection opens without tiers", settings.childFragmentManager.findFragmentByTag(TierSelectionFragment.TAG))
        MembershipsFragmentDelegate { MembershipsViewModel(answering, UnpaidInAppPurchasesClient()) }.bindView(page.requireView(), page)
        AppStart.runMainLooper(1000)
        val selection = settings.childFragmentManager.findFragmentByTag(TierSelectionFragment.TAG) as TierSelectionFragment?
        assertNotNull("the tier selection is not shown: " + Screens.names(activity), selection)
        assertTrue(selection!!.requireView().isShown)
        assertEquals(listOf(text(activity, "membership_gating_tier_selection_header_title"), "2 months free",
            text(activity, "membership_common_tier_selection_app_one_title") + "\n$12.99/mo\n$129/yr",
            text(activity, "membership_gating_tier_get_app_one_button_text"),
            text(activity, "membership_common_tier_selection_app_plus_title") + "\n$24/mo\n$240/yr",
            text(activity, "membership_gating_tier_get_app_plus_button_text")),
            AppStart.visibleTexts(selection.requireView()))

        selection.requireView().findViewById<android.view.View>(Screens.id(activity, "tier_selection_app_plus_cta")).performClick()
        AppStart.runMainLooper(1000)
        assertEquals(text(activity, "membership_common_iap_errors_play_service"), ShadowToast.getTextOfLatestToast())
        assertTrue("a failed purchase leaves the tier selection", selection.isAdded)

        val toolbar = selection.requireView().findViewById<Toolbar>(Screens.id(activity, "tier_selection_toolbar"))
        (0 until toolbar.childCount).map(toolbar::getChildAt).first { it is ImageButton }.performClick()
        AppStart.runMainLooper(1000)
        assertNull("back leaves the tier selection", settings.childFragmentManager.findFragmentByTag(TierSelectionFragment.TAG))
        assertTrue("back does not return to the page", page.isAdded)
    }
}
