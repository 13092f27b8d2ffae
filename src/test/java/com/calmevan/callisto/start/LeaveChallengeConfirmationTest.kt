package com.calmevan.callisto.start

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.ChallengesApi
import app.TokenStore
import challenges.LeaveChallengeConfirmationDelegate
import com.calmevan.challenges.platform.digital.details.leavechallenge.LeaveChallengeConfirmationModalFragment
import com.raltabex.dto.challenges.ChallengeJoinResponse
import io.reactivex.Single
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast
import shared.LeaveChallengeAction

/**
 * The leave-challenge confirmation, shown in the started MainActivity as its opener (the challenge details'
 * leave item, LeaveChallengeCTAItem, another version's, which doesn't build) shows it: newInstance(leave text,
 * cancel text, the challenge to leave) on the activity's fragment manager, which awaits "leave-challenge-left".
 */
@RunWith(StartRunner::class)
class LeaveChallengeConfirmationTest {

    private val left = mutableListOf<String?>()

    private fun show(activity: FragmentActivity): LeaveChallengeConfirmationModalFragment {
        activity.supportFragmentManager.setFragmentResultListener(LeaveChallengeConfirmationDelegate.LEFT, activity) { key, bundle ->
            left += bundle.getString(key)
        }
        val modal = LeaveChallengeConfirmationModalFragment.newInstance("Leave challenge", "Stay", LeaveChallengeAction("challenge-42"))
        modal.show(activity.supportFragmentManager, "leave-challenge")
        AppStart.runMainLooper(1000)
        assertTrue("the modal is not shown: " + Screens.names(activity), Screens.shown(activity, LeaveChallengeConfirmationModalFragment::class.java) === modal)
        return modal
    }

    private fun await(done: () -> Boolean) {
        for (i in 0 until 100) {
            if (done()) return
            Thread.sleep(100)
            AppStart.runMainLooper(100)
        }
    }

    @Test
    fun showsItsButtonsAFailedLeaveKeepsItAndCancelClosesWithoutLeaving() {
        AppStart.signIn("member-7")
        val activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        val modal = show(activity)
        val view = modal.requireView()
        val leave = view.findViewById<TextView>(o.R.id.leave_challenge_confirmation_yes)
        assertEquals("Leave this challenge?", view.findViewById<TextView>(o.R.id.leave_challenge_confirmation_title).text.toString())
        assertEquals("Leave challenge", leave.text.toString())
        assertEquals("Stay", view.findViewById<TextView>(o.R.id.leave_challenge_confirmation_no).text.toString())

        // No server here: the leave request fails.
        leave.performClick()
        await { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Could not leave the challenge. Try again.", ShadowToast.getTextOfLatestToast())
        assertTrue("a failed leave closes the modal", modal.isAdded)
        assertTrue("leave stays disabled after the failure", leave.isEnabled)

        view.findViewById<View>(o.R.id.leave_challenge_confirmation_no).performClick()
        AppStart.runMainLooper(1000)
        assertFalse("cancel leaves the modal open: " + Screens.names(activity), modal.isAdded)
        assertEquals(listOf<String?>(), left)
    }

    @Test
    fun leaveAsksToLeaveTheChallengeAsTheMemberThenTellsTheOpenerAndCloses() {
        val activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        val modal = show(activity)
        val asked = mutableListOf<List<Any?>>()
        val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ChallengesApi::class.java)) { _, method, args ->
            asked += listOf(method.name) + args.orEmpty().toList()
            Single.just(ChallengeJoinResponse())
        } as ChallengesApi
        val tokens = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TokenStore::class.java)) { _, method, _ ->
            if (method.name == "getUserId") "member-7" else null
        } as TokenStore
        LeaveChallengeConfirmationDelegate(api, tokens).bindView(modal.requireView(), modal)

        modal.requireView().findViewById<View>(o.R.id.leave_challenge_confirmation_yes).performClick()
        await { !modal.isAdded }
        assertEquals(listOf(listOf<Any?>("leaveChallenge", "member-7", "challenge-42")), asked)
        assertEquals(listOf<String?>("challenge-42"), left)
        assertFalse("the modal stays after leaving: " + Screens.names(activity), modal.isAdded)
    }
}
