package com.calmevan.callisto.start

import android.view.View
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.calmevan.membership.common.data.Membership
import com.calmevan.membership.gating.MembershipGatingFragment
import com.calmevan.membership.gating.MembershipGatingFragmentViewModel
import com.calmevan.membership.gating.MembershipGatingFragmentViewModel.LaunchState
import com.calmevan.membership.gating.exclusive.ContainsLimitedOrExclusiveClassSheetFragment
import com.calmevan.membership.gating.exclusive.ContainsLimitedOrExclusiveClassSheetFragmentViewModel.SheetType
import com.calmevan.membership.gating.membershiperror.MembershipErrorFragment
import com.calmevan.membership.gating.tierselection.TierSelectionFragment
import com.calmevan.membership.inapppurchases.api.InitialDeal
import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient.SubscriptionTierInfo
import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient.SubscriptionTierInfo.Tiers.TierInfo
import com.calmevan.navigation.common.NavigationSource
import o.BillingPeriod
import o.TierLevel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast
import shared.MembershipRepository

/**
 * The gating screen, opened in the started MainActivity as gating.MembershipGatingNavigator (another
 * version's, which doesn't build) opens it: shown now under its tag, its answer awaited as a fragment
 * result, as o.SubscriptionPurchaseChecker does for a programs v3 start (ProgramsV3DetailsTest).
 * For a collection with limited or exclusive classes it shows that sheet, whose join or close
 * is the screen's answer; for a freemium member starting a program it shows the tier selection once
 * the tiers are had (the memberships service's stand-in fails, so the membership error shows first),
 * where a purchase is refused unpaid, and leaving the tier selection answers no.
 */
@RunWith(StartRunner::class)
class MembershipGatingTest {

    private val answers = mutableListOf<Boolean>()

    private fun start(): FragmentActivity {
        val activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        activity.supportFragmentManager.setFragmentResultListener(
            MembershipGatingFragmentViewModel.CONTAINS_EXCLUSIVE_CLASS_REQUEST_KEY, activity) { _, result ->
            answers += result.getBoolean(MembershipGatingFragmentViewModel.CONTAINS_EXCLUSIVE_CLASS_BUNDLE_KEY)
        }
        return activity
    }

    private fun open(activity: FragmentActivity, launchState: LaunchState): MembershipGatingFragment =
        MembershipGatingFragment.newInstance(launchState, NavigationSource.ClassDetails).also {
            it.showNow(activity.supportFragmentManager, MembershipGatingFragment.TAG)
            AppStart.runMainLooper(1000)
            assertNotNull("the gating screen is not injected", it.delegate)
        }

    private fun text(activity: FragmentActivity, name: String) = activity.getString(Screens.res(activity, "string", name))

    private fun sheetView(gating: MembershipGatingFragment, id: String): View {
        val sheet = gating.childFragmentManager.findFragmentByTag(ContainsLimitedOrExclusiveClassSheetFragment.tag)
        assertNotNull("the sheet is not shown", sheet)
        return sheet!!.requireView().findViewById(Screens.id(gating.requireContext(), "membership_gating_contains_limited_or_exclusive_class_$id"))
    }

    @Test
    fun collectionWithExclusiveClassesAsksAndAnswersItsOpener() {
        val activity = start()
        val gating = open(activity, LaunchState.CollectionWithLimitedOrExclusiveClass(SheetType.Program))
        assertEquals(text(activity, "membership_gating_program_contains_exclusive_title"), (sheetView(gating, "title") as android.widget.TextView).text)
        sheetView(gating, "upgrade_button").performClick()
        AppStart.runMainLooper(1000)
        assertFalse("the gating screen stays after joining", gating.isAdded)

        val second = open(activity, LaunchState.CollectionWithLimitedOrExclusiveClass(SheetType.Challenge))
        sheetView(second, "close_text").performClick()
        AppStart.runMainLooper(1000)
        assertFalse("the gating screen stays after closing", second.isAdded)
        assertEquals(listOf(true, false), answers)
    }

    @Test
    fun freemiumProgramStartShowsTheErrorThenTheTierSelectionWhosePurchaseIsRefused() {
        val activity = start()
        val gating = open(activity, LaunchState.StartingProgramAsFreemiumMember)
        val error = gating.childFragmentManager.findFragmentByTag(MembershipErrorFragment.TAG)
        assertNotNull("the failed tiers request shows no error", error)

        // The service answers on the retry (set among the tests alone); billing stays unpaid.
        val viewModel = ViewModelProvider(gating)[MembershipGatingFragmentViewModel::class.java]
        MembershipGatingFragmentViewModel::class.java.getDeclaredField("repository").apply { isAccessible = true }.set(viewModel, answering)
        error!!.requireView().findViewById<View>(Screens.id(activity, "membership_error_refresh_cta")).performClick()
        AppStart.runMainLooper(1000)
        val selection = gating.childFragmentManager.findFragmentByTag(TierSelectionFragment.TAG)
        assertNotNull("the tier selection is not shown after the retry", selection)
        selection!!.requireView().findViewById<View>(Screens.id(activity, "tier_selection_app_one_cta")).performClick()
        AppStart.runMainLooper(1000)
        assertEquals(text(activity, "membership_common_iap_errors_play_service"), ShadowToast.getTextOfLatestToast())
        assertTrue("a refused purchase leaves the gating screen", gating.isAdded)
        assertEquals(emptyList<Boolean>(), answers)

        val toolbar = selection.requireView().findViewById<Toolbar>(Screens.id(activity, "tier_selection_toolbar"))
        (0 until toolbar.childCount).map(toolbar::getChildAt).first { it is ImageButton }.performClick()
        AppStart.runMainLooper(1000)
        assertFalse("the gating screen stays after the tier selection is left", gating.isAdded)
        assertEquals(listOf(false), answers)
    }

    private val answering = object : MembershipRepository {
        private fun term(period: BillingPeriod, title: String) = TierInfo.Terms.TermInfo(
            period = period, title = title, promo = null, currencyCode = "USD", price = InitialDeal.NoneOffered, priceMicros = 12_990_000L)

        override suspend fun memberships() = emptyList<Membership>()
        override suspend fun tieringInfo() = throw UnsupportedOperationException()
        override suspend fun tiers() = SubscriptionTierInfo(SubscriptionTierInfo.Tiers(
            TierInfo(TierLevel.AppOne, TierInfo.Terms(term(BillingPeriod.Monthly, "$12.99/mo"), term(BillingPeriod.Yearly, "$129/yr"))),
            TierInfo(TierLevel.AppPlus, TierInfo.Terms(term(BillingPeriod.Monthly, "$24/mo"), term(BillingPeriod.Yearly, "$240/yr")))),
            emptyList())
    }
}
