package com.calmevan.callisto.start

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.calmevan.membership.common.data.Membership
import com.calmevan.membership.gating.recommendedtier.RecommendedTierFragment
import com.calmevan.membership.gating.recommendedtier.RecommendedTiersFragmentParameter
import com.calmevan.membership.gating.tierselection.TierSelectionFragment
import com.calmevan.membership.inapppurchases.api.InitialDeal
import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient
import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient.SubscriptionTierInfo
import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient.SubscriptionTierInfo.Tiers.TierInfo
import com.calmevan.membership.onboarding.MembershipOnboardingFragment
import common.MovementUiDelegate
import java.io.IOException
import o.BillingPeriod
import o.InstanceSource
import o.TierLevel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast
import shared.MembershipRepository
import shared.RecommendedTierViewModel

/**
 * The recommended tier screen, shown in the membership onboarding host's main container as its
 * navigator (o.MembershipFlowNavigator.showRecommendedTier, which doesn't build) shows it. The
 * memberships service's stand-in fails, so it shows the paywall error and retry; with a service
 * that answers, the recommended tier, whose purchase the unpaid stand-in refuses, and "see all
 * memberships", which opens the tier selection in its place.
 */
@RunWith(StartRunner::class)
class RecommendedTierTest {

    private fun text(activity: FragmentActivity, name: String) = activity.getString(Screens.res(activity, "string", name))

    private fun shown(view: View, activity: FragmentActivity, id: String) = view.findViewById<View>(Screens.id(activity, id)).isShown

    private fun term(period: BillingPeriod, title: String) = TierInfo.Terms.TermInfo(
        period = period, title = title, currencyCode = "USD", price = InitialDeal.NoneOffered, priceMicros = 12_990_000L)

    private val tierInfo = SubscriptionTierInfo(SubscriptionTierInfo.Tiers(
        TierInfo(TierLevel.AppOne, TierInfo.Terms(term(BillingPeriod.Monthly, "$12.99/mo"), term(BillingPeriod.Yearly, "$129/yr"))),
        TierInfo(TierLevel.AppPlus, TierInfo.Terms(term(BillingPeriod.Monthly, "$24/mo"), term(BillingPeriod.Yearly, "$240/yr")))),
        emptyList())

    @Test
    fun recommendedTierShowsTheErrorThenOnRetryTheTierWhosePurchaseIsRefusedAndSeeAllOpensTheTierSelection() {
        val activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        val onboarding = MembershipOnboardingFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, onboarding, MembershipOnboardingFragment.TAG).commitNow()
        val screen = RecommendedTierFragment.newInstance(RecommendedTiersFragmentParameter(TierLevel.AppPlus))
        onboarding.childFragmentManager.beginTransaction()
            .add(MembershipOnboardingFragment.fragmentContainerId, screen, RecommendedTierFragment.fragmentTag).commit()
        AppStart.runMainLooper(1000)
        val view = screen.requireView()
        assertTrue("the failed load shows no error", shown(view, activity, "recommended_tier_retry"))
        assertEquals(listOf(text(activity, "paywall_error_general"), text(activity, "paywall_error_button_try_again"),
            text(activity, "membership_gating_recommended_tier_cancel")), AppStart.visibleTexts(view))

        // A service that fails once, then answers: the retry shows the recommended tier.
        var loads = 0
        val service = object : MembershipRepository {
            override suspend fun memberships() = emptyList<Membership>()
            override suspend fun tieringInfo() = throw UnsupportedOperationException()
            override suspend fun tiers() = if (loads++ == 0) throw IOException("unreachable") else tierInfo
        }
        val field = RecommendedTierViewModel::class.java.getDeclaredField("client").apply { isAccessible = true }
        val client = field.get(androidx.lifecycle.ViewModelProvider(screen)[RecommendedTierViewModel::class.java]) as MembershipInAppPurchasesClient
        val viewModel = RecommendedTierViewModel(service, client).apply { setArguments(screen.requireArguments()) }
        MovementUiDelegate(InstanceSource { viewModel }).bindView(view, screen)
        AppStart.runMainLooper(500)
        assertTrue(shown(view, activity, "recommended_tier_retry"))
        view.findViewById<View>(Screens.id(activity, "recommended_tier_retry")).performClick()
        AppStart.runMainLooper(500)
        assertEquals(2, loads)
        assertEquals(listOf(text(activity, "membership_gating_recommended_tier_based_on_your_workout_interests"),
            text(activity, "membership_gating_recommended_tier_header_app_plus_every_workout_inserted"), "$24/mo",
            text(activity, "membership_gating_simplified_tier_selection_start_membership"),
            text(activity, "membership_gating_recommended_tier_see_all_memberships"),
            text(activity, "membership_gating_recommended_tier_legal_text"), text(activity, "membership_gating_recommended_tier_cancel")),
            AppStart.visibleTexts(view))

        view.findViewById<View>(Screens.id(activity, "recommended_tier_cta")).performClick()
        AppStart.runMainLooper(1000)
        assertEquals(text(activity, "membership_common_iap_errors_play_service"), ShadowToast.getTextOfLatestToast())

        view.findViewById<View>(Screens.id(activity, "recommended_tier_see_all_memberships")).performClick()
        AppStart.runMainLooper(1000)
        val selection = onboarding.childFragmentManager.findFragmentByTag(TierSelectionFragment.TAG)
        assertTrue("see all memberships opens no tier selection", selection != null && selection.requireView().isShown)
        assertTrue(!screen.isAdded)
    }
}
