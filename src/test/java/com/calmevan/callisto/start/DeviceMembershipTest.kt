package com.calmevan.callisto.start

import android.content.ContentValues
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.calmevan.billing.core.model.BillingProvider
import com.calmevan.manage.account.digital.ManageAccountFragment
import com.calmevan.manage.account.digital.device.membership.DeviceMembershipFragment
import com.calmevan.membership.common.data.Membership
import com.calmevan.membership.inapppurchases.dagger.UnpaidInAppPurchasesClient
import com.calmevan.membership.settings.MembershipSettingsFragment
import com.calmevan.membership.settings.switchmembership.SwitchMembershipFragment
import androidx.recyclerview.widget.RecyclerView
import app.MembershipSwitchRepository
import app.MembershipSwitchRepositoryStandIn
import com.calmevan.network.http.serialization.JacksonHelper
import com.calmevan.oauth.data.OAuthTokenData
import o.DeviceMembershipFragmentDelegate
import o.DeviceMembershipViewModel
import o.ErrorReporter
import o.ErrorSink
import o.KotshiWorkoutShareResponseJsonAdapter
import o.ManageAccountLauncher
import o.ThrottlingProducer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import shared.MembershipRepository
import timber.log.Timber

/**
 * The manage-account modal's membership section (DeviceMembershipFragment, delegate
 * o.DeviceMembershipFragmentDelegate, view model o.DeviceMembershipViewModel), opened from the modal's
 * membership row in the started MainActivity: the memberships stand-in fails, so it stops loading and
 * reports the error, and restore asks again; with a memberships service that answers, it shows the
 * active membership, offers switching only with another active one, switch opens the
 * switch-membership modal over it with the active memberships, whose choice is sent as a switch
 * (the stand-in's failure is reported; a switch that goes through shows the memberships again), and
 * manage leaves the modal for the membership settings.
 */
@RunWith(StartRunner::class)
class DeviceMembershipTest {

    private val log = mutableListOf<String>()
    private val tree = object : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            log.add(message)
        }
    }
    private lateinit var activity: FragmentActivity
    private lateinit var manageAccount: ManageAccountFragment
    private lateinit var section: DeviceMembershipFragment

    @Before
    fun openTheMembershipSection() {
        // The signed-in user, as ManageAccountTest stores it.
        val tokenUris = KotshiWorkoutShareResponseJsonAdapter()
        val values: ContentValues = tokenUris.createValues()
        values.put("user_id", "signed-in-user")
        values.put("token_data", JacksonHelper()._serialize(OAuthTokenData("signed-in-token", null,
            "signed-in-user", 4102444800000L, "Bearer", emptyList()), OAuthTokenData::class.java))
        RuntimeEnvironment.getApplication().contentResolver.insert(tokenUris.getActiveUserUri(), values)
        activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        Timber.plant(tree)
        ManageAccountLauncher(activity).showManageAccount()
        AppStart.runMainLooper(1000)
        manageAccount = Screens.shown(activity, ManageAccountFragment::class.java)
        val row = manageAccount.requireView().findViewById<View>(Screens.id(activity, "membership_nav_label"))
        row.performClick()
        AppStart.runMainLooper(1000)
        section = Screens.shown(activity, DeviceMembershipFragment::class.java)
        assertNotNull("the membership row opens nothing: " + Screens.names(activity), section)
        assertTrue("the membership section is not in the modal's side nav",
            section.parentFragment === manageAccount && section.id == Screens.id(activity, "side_nav_fragment_container"))
        assertTrue("the membership row is not marked", row.isSelected)
    }

    @After
    fun uproot() {
        Timber.uproot(tree)
    }

    private fun view(name: String): View = section.requireView().findViewById(Screens.id(activity, name))

    private fun visible(name: String) = view(name).visibility == View.VISIBLE

    @Test
    fun theFailingMembershipsServiceStopsLoadingAndRestoreAsksAgain() {
        assertFalse("the loading container stays after the failure", visible("device_membership_loading_container"))
        assertFalse("switching is offered without memberships", visible("switch_membership_label_device_membership_tv"))
        assertEquals("the failure is not reported once: $log", 1, log.count { it.startsWith("deviceMembership:updateInfo") })

        view("restore_purchases_label_device_membership_tv").performClick()
        AppStart.runMainLooper(1000)
        assertEquals("restore does not ask for the membership again: $log", 2, log.count { it.startsWith("deviceMembership:updateInfo") })
    }

    private fun owned(id: String, active: Boolean) = Membership.OwnedMembership(id, "$id long", id, active,
        BillingProvider.GooglePlay, Membership.BillingFrequency.Yearly, Membership.LinkToBillingProvider.None,
        emptyList(), null, false, 1, id)

    /** Binds the section again to a view model whose memberships service answers [memberships]. */
    private fun answering(vararg memberships: Membership, switches: MembershipSwitchRepository = MembershipSwitchRepositoryStandIn()): DeviceMembershipViewModel {
        val repository = object : MembershipRepository {
            override suspend fun memberships() = memberships.toList()
            override suspend fun tieringInfo() = throw UnsupportedOperationException()
            override suspend fun tiers() = throw java.io.IOException("no tiers here")
        }
        val model = DeviceMembershipViewModel(repository, UnpaidInAppPurchasesClient(), section, switches)
        AppStart.runMainLooper(500)
        val sink = object : ErrorSink {
            override fun report(throwable: Throwable) { log.add("reported " + throwable.message) }
        }
        section.delegate = DeviceMembershipFragmentDelegate(ThrottlingProducer { model }, ErrorReporter(sink))
        section.delegate.bindView(section.requireView(), section)
        AppStart.runMainLooper(500)
        return model
    }

    @Test
    fun anAnsweringServiceShowsTheActiveMembershipAndManageLeavesForTheSettings() {
        answering(owned("expired", false), owned("yearly", true), owned("other", true))
        assertFalse("the loading container stays", visible("device_membership_loading_container"))
        assertEquals("yearly long", (view("membership_name_textview_device_membership_tv") as TextView).text.toString())
        assertEquals("Yearly", (view("membership_price_textview_device_membership_tv") as TextView).text.toString())
        assertTrue("switching is not offered with two active memberships", visible("switch_membership_label_device_membership_tv"))

        view("manage_button_device_membership_tv").performClick()
        AppStart.runMainLooper(1000)
        assertFalse("the manage-account modal stays", manageAccount.isAdded)
        assertNotNull("manage opens no membership settings: " + Screens.names(activity),
            Screens.shown(activity, MembershipSettingsFragment::class.java))
    }

    @Test
    fun switchingNeedsAnotherActiveMembershipAndNoMembershipIsAnError() {
        answering(owned("only", true), owned("expired", false))
        assertFalse("switching is offered with one active membership", visible("switch_membership_label_device_membership_tv"))

        answering()
        assertTrue("a member without memberships is not reported: $log", log.contains("reported deviceMembership:updateInfo"))
    }

    @Test
    fun switchOpensTheSwitchModalWithTheActiveMemberships() {
        answering(owned("expired", false), owned("yearly", true), owned("other", true))
        view("switch_membership_label_device_membership_tv").performClick()
        AppStart.runMainLooper(1000)
        val modal = Screens.shown(activity, SwitchMembershipFragment::class.java)
        assertNotNull("switch opens no switch-membership modal: " + Screens.names(activity), modal)
        assertTrue("the manage-account modal goes", manageAccount.isAdded)
        val list = modal!!.requireView().findViewById<RecyclerView>(Screens.id(activity, "switch_membership_recycler"))
        assertEquals(listOf("yearly long", "other long"), (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() })
        assertFalse("manage stays on under the modal", view("manage_button_device_membership_tv").isEnabled)

        list.getChildAt(1).performClick()
        AppStart.runMainLooper(1000)
        assertFalse("the switch-membership modal stays after a choice", modal.isAdded)
        assertTrue("the section's buttons stay off", view("manage_button_device_membership_tv").isEnabled)
        assertTrue("a failed switch is not reported: $log", log.contains("reported deviceMembership:updateInfo"))
        assertFalse("the loading container stays after the failed switch", visible("device_membership_loading_container"))
    }

    @Test
    fun aSwitchedMembershipAsksTheMembershipsAgain() {
        val asked = mutableListOf<String>()
        val switches = object : MembershipSwitchRepository {
            override suspend fun switchMembership(membershipId: String) = asked.add(membershipId)
        }
        answering(owned("yearly", true), owned("other", true), switches = switches)
        view("switch_membership_label_device_membership_tv").performClick()
        AppStart.runMainLooper(1000)
        Screens.shown(activity, SwitchMembershipFragment::class.java)!!.requireView()
            .findViewById<RecyclerView>(Screens.id(activity, "switch_membership_recycler")).getChildAt(1).performClick()
        AppStart.runMainLooper(1000)
        assertEquals(listOf("other"), asked)
        assertFalse("the memberships are not shown again", visible("device_membership_loading_container"))
    }

    @Test
    fun aSwitchThatDoesNotGoThroughShowsTheMembershipAgain() {
        val switches = object : MembershipSwitchRepository {
            override suspend fun switchMembership(membershipId: String) = false
        }
        answering(owned("yearly", true), owned("other", true), switches = switches)
        view("switch_membership_label_device_membership_tv").performClick()
        AppStart.runMainLooper(1000)
        Screens.shown(activity, SwitchMembershipFragment::class.java)!!.requireView()
            .findViewById<RecyclerView>(Screens.id(activity, "switch_membership_recycler")).getChildAt(1).performClick()
        AppStart.runMainLooper(1000)
        assertFalse("a switch that did not go through leaves it loading", visible("device_membership_loading_container"))
        assertEquals("yearly long", (view("membership_name_textview_device_membership_tv") as TextView).text.toString())
    }
}
