package com.calmevan.callisto.start

import androidx.fragment.app.FragmentActivity
import com.calmevan.billing.core.model.BillingProvider
import com.calmevan.membership.common.data.Membership
import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient.SubscriptionTierInfo
import com.calmevan.membership.inapppurchases.dev.MembershipInAppPurchasesDevFragment
import com.calmevan.membership.tiers.TierWithTerm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import o.MembershipInAppPurchasesDevViewModel
import shared.MembershipRepository

/**
 * The in-app purchases dev screen, opened from the second dev menu's membership tiers row through its
 * navigator (app.InAppPurchasesDevNavigator.showDevFragment) under its tag: the app
 * store's id, the status button, and the purchase and restore sections. A purchase goes through the unpaid
 * stand-in and ends in the error status; the restore finds the memberships service unreachable; back
 * closes the screen.
 */
@RunWith(StartRunner::class)
class MembershipInAppPurchasesDevTest {

    private fun text(activity: FragmentActivity, name: String, vararg args: Any) =
        activity.getString(Screens.res(activity, "string", "membership_in_app_purchases_dev_$name"), *args)

    private fun awaitStatus(screen: MembershipInAppPurchasesDevFragment, expected: String) {
        for (i in 0 until 20) {
            if (screen.viewModel.status.value == expected) return
            AppStart.runMainLooper(100)
        }
        assertEquals(expected, screen.viewModel.status.value)
    }

    @Test
    fun purchasesFailUnpaidRestoreFailsAndBackCloses() {
        val activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        common.DevMenuNavigator(activity).showDevMenuV2()
        AppStart.runMainLooper(1000)
        val menu = Screens.shown(activity, com.calmevan.dev.menu.kinetic.DevMenuV2Fragment::class.java)
        assertTrue(ComposeScreens.click(menu.requireView(), "MEMBERSHIP TIERS"))
        AppStart.runMainLooper(1000)
        val screen = Screens.shown(activity, MembershipInAppPurchasesDevFragment::class.java)
        assertNotNull("the in-app purchases dev screen is not shown: " + Screens.names(activity), screen)

        val first = TierWithTerm.all().first()
        val option = text(activity, "render_tier_with_term", first.app.name, first.term.name)
        val texts = ComposeScreens.texts(screen!!.requireView())
        assertEquals(text(activity, "app_store_id", "FakeAppstore"), texts[0])
        assertEquals(text(activity, "show_status"), texts[1])
        assertEquals(listOf("direct_purchase", "upgrade", "downgrade", "restore").map { text(activity, "section_header_$it") },
            texts.filter { it.startsWith(text(activity, "section_header_restore").substringBeforeLast(" ")) })
        assertEquals(3 * TierWithTerm.all().size, texts.count { it.startsWith(option.substringBefore(first.app.name)) })
        assertTrue(texts.contains(text(activity, "section_button_restore")))

        assertTrue(ComposeScreens.click(screen.requireView(), option))
        awaitStatus(screen, text(activity, "substate_error", text(activity, "change_status_direct_purchase")) + "\n" +
            text(activity, "no_internet"))

        assertTrue(ComposeScreens.click(screen.requireView(), text(activity, "section_button_restore")))
        awaitStatus(screen, text(activity, "restore_error_failure"))

        activity.onBackPressedDispatcher.onBackPressed()
        AppStart.runMainLooper(1000)
        assertNull("back does not close the screen", Screens.shown(activity, MembershipInAppPurchasesDevFragment::class.java))
    }

    private fun membership(active: Boolean) = Membership.SharedMembership("m1", "App+", "App+", active, BillingProvider.entries.first(),
        Membership.BillingFrequency.Monthly, Membership.LinkToBillingProvider.None, null, false, "owner")

    /** After asking the store, the restore reads the memberships again: an active one is restored, none or only inactive ones are nothing. */
    @Test
    fun restoreSaysWhatTheMembershipsHold() {
        val activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        Screens.showWithoutAnimations(activity, MembershipInAppPurchasesDevFragment(), MembershipInAppPurchasesDevFragment.tag)
        AppStart.runMainLooper(1000)
        val screen = Screens.shown(activity, MembershipInAppPurchasesDevFragment::class.java)!!
        val restore = text(activity, "section_button_restore")
        for ((held, expected) in listOf(listOf(membership(true), membership(false)) to "restore_success",
            listOf(membership(false)) to "restore_error_nothing")) {
            MembershipInAppPurchasesDevViewModel::class.java.getDeclaredField("memberships").apply { isAccessible = true }
                .set(screen.viewModel, object : MembershipRepository {
                    override suspend fun memberships() = held
                    override suspend fun tieringInfo() = throw UnsupportedOperationException()
                    override suspend fun tiers(): SubscriptionTierInfo = throw UnsupportedOperationException()
                })
            assertTrue(ComposeScreens.click(screen.requireView(), restore))
            awaitStatus(screen, text(activity, expected))
        }
    }
}
