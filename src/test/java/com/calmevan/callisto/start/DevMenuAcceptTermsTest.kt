package com.calmevan.callisto.start

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.DeepLinkController
import com.calmevan.callisto.MainActivity
import com.calmevan.legal.digital.accepttermsfragment.AcceptTermsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import com.raltabex.dto.LegalContractAgreement
import com.raltabex.dto.User
import kotlinx.coroutines.runBlocking
import o.ActivityLauncher
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The second dev menu's accept-terms rows, the menu shown over the signed-in home as its navigator shows it: each
 * opens the accept-terms modal with its layout's fake agreements and its kind of update (common.AcceptTermsQaHelper).
 */
@RunWith(StartRunner::class)
class DevMenuAcceptTermsTest {

    private fun modalFromRow(row: String, user: User? = null): Pair<FragmentActivity, AcceptTermsFragment> {
        AppStart.signIn("signed-in-user")
        val activity = AppStart.launch(AppStart.intentFor("main"), 3000) as MainActivity
        // The signed-in member's profile comes from the server (unreachable here): the session is told their id.
        val session = DeepLinkController::class.java.getDeclaredField("userSession").apply { isAccessible = true }
        val users = session.get(activity.deepLinkCoordinator) as ActivityLauncher
        runBlocking { if (user != null) users.setCurrentUser(user) else users.setCurrentUserId("signed-in-user") }
        Screens.openDevMenuV2Row(activity, row)
        val modal = Screens.shown(activity, AcceptTermsFragment::class.java)
        assertNotNull("the accept-terms modal is not shown: " + Screens.names(activity), modal)
        return activity to modal!!
    }

    private fun FragmentActivity.text(modal: AcceptTermsFragment, id: String): TextView =
        modal.requireView().findViewById(Screens.id(this, id))

    private fun FragmentActivity.string(name: String) = getString(Screens.res(this, "string", name))

    @Test
    fun theUpdatedTermsRowShowsTheTermsUpdateWithTwoContracts() {
        val (activity, modal) = modalFromRow("UPDATED TERMS")
        with(activity) {
            assertEquals(string("legal_contract_contract_agreements_title"), text(modal, "legal_accept_terms_header").text.toString())
            assertEquals(string("legal_contract_terms_body_text"), text(modal, "legal_accept_terms_message_text").text.toString())
            assertEquals("Terms of Service", text(modal, "legal_accept_terms_button1").text.toString())
            assertEquals("Membership Terms", text(modal, "legal_accept_terms_button2").text.toString())
            assertEquals(View.GONE, text(modal, "legal_accept_terms_button3").visibility)
            assertTrue(modal.requireView().findViewById<View>(Screens.id(this, "legal_accept_terms_continue_button")).isShown)
            assertEquals(string("legal_contract_agreements_logout_text"), text(modal, "legal_accept_terms_log_out_button").text.toString())
        }
    }

    @Test
    fun theRealTermsRowShowsTheUsersPendingContracts() {
        val pending = LegalContractAgreement("c1", null, "terms_of_service", null, null, null, null, "Terms of Service", "acceptance")
        val accepted = pending.copy(contractId = "c2", contractDisplayName = "Privacy Policy", requiredMemberAction = "none")
        val user = User("signed-in-user", null, null, 70.0, 180.0, "First", "Last", "user", "", null, null, null, 190, null,
            null, contractAgreements = listOf(accepted, pending))
        val (activity, modal) = modalFromRow("ACCEPT TERMS REAL", user)
        with(activity) {
            assertEquals(string("legal_contract_contract_agreements_title"), text(modal, "legal_accept_terms_header").text.toString())
            assertEquals("Terms of Service", text(modal, "legal_accept_terms_button1").text.toString())
            assertEquals(View.GONE, text(modal, "legal_accept_terms_button2").visibility)
        }
    }

    @Test
    fun aTermsUpdateStaysWhenItsAcceptanceFailsAndAPoliciesUpdateCanBeDismissed() {
        val (activity, terms) = modalFromRow("ACCEPT TERMS THREE")
        assertEquals("Privacy Policy", activity.text(terms, "legal_accept_terms_button1").text.toString())
        // The agreements' request fails here: the modal stays, its contracts not accepted.
        terms.requireView().findViewById<View>(Screens.id(activity, "legal_accept_terms_continue_button")).performClick()
        AppStart.runMainLooper(2000)
        assertTrue("the terms close although their acceptance failed", terms.isAdded)
        terms.dismiss()
        AppStart.runMainLooper(500)

        Screens.openDevMenuV2Row(activity, "UPDATED POLICIES")
        val policies = Screens.shown(activity, AcceptTermsFragment::class.java)!!
        with(activity) {
            assertEquals(string("legal_contract_policies_agreements_title"), text(policies, "legal_accept_terms_header").text.toString())
            assertEquals("Privacy Policy", text(policies, "legal_accept_terms_button1").text.toString())
            assertEquals(View.GONE, text(policies, "legal_accept_terms_button2").visibility)
            val dismiss = text(policies, "legal_accept_terms_log_out_button")
            assertEquals(string("legal_contract_agreements_dismiss_text"), dismiss.text.toString())
            dismiss.performClick()
        }
        AppStart.runMainLooper(500)
        assertFalse("the policies update stays after its dismiss", policies.isAdded)
    }
}
