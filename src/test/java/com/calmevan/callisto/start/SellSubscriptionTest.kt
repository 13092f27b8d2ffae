package com.calmevan.callisto.start

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.calmevan.membership.common.data.UserQuotaInfo
import com.calmevan.membership.common.data.UserTieringInfo
import com.calmevan.membership.inapppurchases.api.InitialDeal
import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient.SubscriptionTierInfo
import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient.SubscriptionTierInfo.Tiers.TierInfo
import com.calmevan.membership.onboarding.sellsubscription.SellSubscriptionFragment
import com.calmevan.membership.onboarding.sellsubscription.SellSubscriptionFragmentParameter
import com.raltabex.protecteddto.membership.tiers.TierType
import o.BillingPeriod
import o.TierLevel
import o.tryLock
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The membership onboarding's sell-subscription screen, added into a host's container under its tag
 * as the onboarding flow's navigator (o.MembershipFlowNavigator, another version's, which doesn't
 * build) adds it. It is injected; with no deal offered it shows the term's price and "join now", with
 * a free trial the trial's texts; start and skip are its host's primary and secondary actions.
 */
@RunWith(StartRunner::class)
class SellSubscriptionTest {

    class Host : Fragment(), SellSubscriptionFragment.Listener {
        val answers = mutableListOf<String>()
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(inflater.context).apply { id = View.generateViewId() }
        override fun onPrimaryAction() { answers += "start" }
        override fun onSecondaryAction() { answers += "skip" }
    }

    private fun parameter(deal: InitialDeal, trial: String?): SellSubscriptionFragmentParameter {
        fun term(period: BillingPeriod, title: String) = TierInfo.Terms.TermInfo(
            period = period, title = title, trial = trial, currencyCode = "USD", price = deal, priceMicros = 12_990_000L)
        val tiers = SubscriptionTierInfo.Tiers(
            TierInfo(TierLevel.AppOne, TierInfo.Terms(term(BillingPeriod.Monthly, "$12.99/mo"), term(BillingPeriod.Yearly, "$129/yr"))),
            TierInfo(TierLevel.AppPlus, TierInfo.Terms(term(BillingPeriod.Monthly, "$24/mo"), term(BillingPeriod.Yearly, "$240/yr"))))
        return SellSubscriptionFragmentParameter(SubscriptionTierInfo(tiers, emptyList()),
            UserTieringInfo(1, emptyList(), emptyList(), "App", UserQuotaInfo(0, 3, "classes", false), TierType.FREE))
    }

    private fun show(activity: FragmentActivity, host: Host, parameter: SellSubscriptionFragmentParameter): SellSubscriptionFragment {
        val screen = SellSubscriptionFragment.newInstance(parameter)
        host.childFragmentManager.beginTransaction().replace(host.requireView().id, screen, SellSubscriptionFragment.fragmentTag).commit()
        AppStart.runMainLooper(1000)
        assertNotNull("the screen is not injected", screen.delegate)
        return screen
    }

    private fun text(activity: FragmentActivity, name: String) = activity.getString(Screens.res(activity, "string", name))

    @Test
    fun showsTheOfferedTermAndHandsStartAndSkipToItsHost() {
        val activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        val host = Host()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()

        val screen = show(activity, host, parameter(InitialDeal.NoneOffered, null))
        assertEquals(listOf(text(activity, "membership_onboarding_sell_subscription_title"),
            activity.getString(Screens.res(activity, "string", "membership_onboarding_sell_subscription_body_no_offer"), "\$12.99/mo"),
            text(activity, "membership_onboarding_join_now"),
            text(activity, "membership_onboarding_sell_subscription_defer_purchase_text")),
            AppStart.visibleTexts(screen.requireView()))
        screen.requireView().findViewById<View>(Screens.id(activity, "button_start_trial_sell_subscription_tv")).performClick()
        screen.requireView().findViewById<View>(Screens.id(activity, "button_skip_trial_sell_subscription_tv")).performClick()
        assertEquals(listOf("start", "skip"), host.answers)

        val trial = show(activity, host, parameter(InitialDeal.FreeTrial(tryLock.NONE), "7 days free"))
        assertEquals(listOf(text(activity, "membership_onboarding_sell_subscription_title"),
            text(activity, "membership_onboarding_sell_subscription_body_free_trial_workouts"), "7 days free",
            text(activity, "membership_gating_start_free_trial"),
            text(activity, "membership_onboarding_sell_subscription_defer_purchase_text")),
            AppStart.visibleTexts(trial.requireView()))
    }
}
