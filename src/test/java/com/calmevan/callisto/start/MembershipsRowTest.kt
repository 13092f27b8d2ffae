package com.calmevan.callisto.start

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.calmevan.billing.core.model.BillingProvider
import com.calmevan.membership.common.data.Membership
import com.calmevan.membership.common.data.UserQuotaInfo
import com.calmevan.membership.common.data.UserTieringInfo
import com.calmevan.membership.gating.manage.ManageMembershipSheetFragment
import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient
import com.calmevan.membership.inapppurchases.dagger.UnpaidInAppPurchasesClient
import com.calmevan.membership.settings.MembershipSettingsFragment
import com.calmevan.membership.settings.cancelmembership.CancelMembershipFragment
import com.calmevan.membership.settings.details.MembershipDetailsFragment
import com.calmevan.membership.settings.memberships.MembershipsFragment
import com.calmevan.more.digital.MoreFragment
import com.raltabex.dto.FitnessDiscipline
import com.raltabex.protecteddto.membership.tiers.TierType
import common.MembershipsFragmentDelegate
import java.io.IOException
import o.BillingConnection
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import shared.MembershipRepository
import shared.MembershipsViewModel

/**
 * A membership's row on the memberships page (the membership settings, from More's memberships row)
 * opens its details in the page's place once the member's tiering info is had; with the unpaid
 * store stand-in they offer cancel, which opens the cancel-membership modal over the settings.
 */
@RunWith(StartRunner::class)
class MembershipsRowTest {

    private val owned = Membership.OwnedMembership("own-1", "App One", "Monthly", true, BillingProvider.GooglePlay,
        Membership.BillingFrequency.Monthly, Membership.LinkToBillingProvider.None, emptyList(), TierType.FREE, false, 1, "app-one")

    private fun answering(tiering: UserTieringInfo?) = object : MembershipRepository {
        override suspend fun memberships() = listOf<Membership>(owned)
        override suspend fun tiers() = throw IOException("no tiers here")
        override suspend fun tieringInfo() = tiering ?: throw IOException("no tiering info here")
    }

    private val tiering = UserTieringInfo(1, listOf(FitnessDiscipline.cycling), emptyList(), "Free",
        UserQuotaInfo(3, 3, "monthly", true), TierType.FREE)

    private fun tapRow(page: MembershipsFragment, repository: MembershipRepository, client: MembershipInAppPurchasesClient = UnpaidInAppPurchasesClient()) {
        MembershipsFragmentDelegate { MembershipsViewModel(repository, client) }.bindView(page.requireView(), page)
        AppStart.runMainLooper(1000)
        val list = page.requireView().findViewById<ViewGroup>(Screens.id(page.requireActivity(), "memberships_list"))
        (0 until list.childCount).map { list.getChildAt(it) as TextView }.single { it.text == "App One" }.performClick()
        AppStart.runMainLooper(1000)
    }

    private fun openSettings(): MembershipSettingsFragment {
        AppStart.signIn("signed-in-user")
        val activity = AppStart.launch(AppStart.intentFor("main"), 3000) as FragmentActivity
        val more: MoreFragment = Screens.openMore(activity)
        more.requireView().findViewById<View>(Screens.id(activity, "more_memberships_cell")).performClick()
        AppStart.runMainLooper(1000)
        return Screens.shown(activity, MembershipSettingsFragment::class.java)!!
    }

    @Test
    fun aMembershipsRowOpensItsDetailsAndTheirCancelTheCancelModal() {
        val settings = openSettings()
        val activity = settings.requireActivity()
        val page = settings.childFragmentManager.findFragmentByTag(MembershipsFragment.tag) as MembershipsFragment

        tapRow(page, answering(null))
        assertNull("details open without the tiering info", settings.childFragmentManager.findFragmentByTag(MembershipDetailsFragment.tag))

        tapRow(page, answering(tiering))
        val details = settings.childFragmentManager.findFragmentByTag(MembershipDetailsFragment.tag) as MembershipDetailsFragment?
        assertNotNull("the row opens no details: " + Screens.names(activity), details)
        val view = details!!.requireView()
        assertTrue(view.isShown)
        assertEquals("App One", view.findViewById<TextView>(Screens.id(activity, "membership_details_membership_name")).text.toString())
        assertEquals(View.GONE, view.findViewById<View>(Screens.id(activity, "membership_details_change_membership_button")).visibility)

        view.findViewById<View>(Screens.id(activity, "membership_details_cancel_membership_button")).performClick()
        AppStart.runMainLooper(1000)
        val cancel = settings.childFragmentManager.findFragmentByTag(CancelMembershipFragment.TAG)
        assertTrue("cancel opens no cancel-membership modal: " + Screens.names(activity), cancel != null && cancel.requireView().isShown)
    }

    /**
     * From a store the app is connected to, the details' change button opens the store's
     * subscriptions page; a tap on the membership opens the manage-membership sheet over the settings.
     */
    @Test
    fun theDetailsChangeOpensTheStoresSubscriptionsAndTheirHeaderTheManageSheet() {
        val settings = openSettings()
        val activity = settings.requireActivity()
        val page = settings.childFragmentManager.findFragmentByTag(MembershipsFragment.tag) as MembershipsFragment
        val store = object : MembershipInAppPurchasesClient by UnpaidInAppPurchasesClient() {
            override fun connection() = BillingConnection.GooglePlay
        }
        tapRow(page, answering(tiering), store)
        val view = (settings.childFragmentManager.findFragmentByTag(MembershipDetailsFragment.tag) as MembershipDetailsFragment).requireView()

        val storePage = "https://play.google.com/store/account/subscriptions?package=" + activity.packageName
        shadowOf(activity.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(storePage)),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "store"; name = "store.Subscriptions" } })
        view.findViewById<View>(Screens.id(activity, "membership_details_change_membership_button")).performClick()
        assertEquals(storePage, shadowOf(activity).nextStartedActivity?.dataString)

        view.findViewById<View>(Screens.id(activity, "membership_container")).performClick()
        AppStart.runMainLooper(1000)
        val sheet = settings.childFragmentManager.findFragmentByTag(ManageMembershipSheetFragment.TAG)
        assertTrue("the header opens no manage-membership sheet: " + Screens.names(activity), sheet != null && sheet.requireView().isShown)
    }
}
