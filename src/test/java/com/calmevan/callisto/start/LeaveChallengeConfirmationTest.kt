package com.calmevan.callisto.start

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.ChallengeDetailsDelegate
import app.ChallengesApi
import app.TokenStore
import challenges.LeaveChallengeConfirmationDelegate
import com.calmevan.challenges.platform.digital.details.ChallengeDetailsFragment
import com.calmevan.challenges.platform.digital.details.challengeDetailsModalFragmentContainer.ChallengeDetailsModalFragment
import com.calmevan.challenges.platform.digital.details.leavechallenge.LeaveChallengeConfirmationModalFragment
import com.calmevan.navigation.common.NavigationSource
import com.raltabex.dto.challenges.ChallengeDetail
import com.raltabex.dto.challenges.ChallengeDetailResponse
import com.raltabex.dto.challenges.ChallengeJoinResponse
import com.raltabex.dto.challenges.ChallengeProgress
import com.raltabex.dto.challenges.ChallengeSummary
import io.reactivex.Single
import java.io.IOException
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast

/**
 * The leave-challenge confirmation, opened by the challenge details' "Leave challenge" (shown once the member
 * has joined) in the details' modal container. The details modal is shown as the challenges page shows it; the
 * app's requests fail here, so the details' view logic is given a challenge the member has joined.
 */
/**
 * An answer made without its constructor, with [fields] set: its member (RaltabexUser) stays unset, as that class reads
 * hidden strings whose data is not in this source and can't be made.
 */
internal fun <T> unconstructed(type: Class<T>, fields: Map<String, Any?>): T {
    val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
    val answer = type.cast(unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, type))
    fields.forEach { (name, value) -> type.getDeclaredField(name).apply { isAccessible = true }.set(answer, value) }
    return answer
}

@RunWith(StartRunner::class)
class LeaveChallengeConfirmationTest {

    private val asked = mutableListOf<List<Any?>>()

    private val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ChallengesApi::class.java)) { _, method, args ->
        asked += listOf(method.name) + args.orEmpty().toList()
        when (method.name) {
            "getChallenge" -> Single.just(joined())
            "leaveChallenge" -> Single.just(ChallengeJoinResponse())
            else -> Single.error<Any>(IOException("no server here"))
        }
    } as ChallengesApi

    private val tokens = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TokenStore::class.java)) { _, method, _ ->
        if (method.name == "getUserId") "member-7" else null
    } as TokenStore

    /** A challenge the member has joined. */
    private fun joined() = unconstructed(ChallengeDetailResponse::class.java, mapOf("progress" to ChallengeProgress(hasJoined = true),
        "challengeSummary" to ChallengeSummary(id = "challenge-42"), "challengeDetail" to ChallengeDetail()))

    private fun await(done: () -> Boolean) {
        for (i in 0 until 100) {
            if (done()) return
            Thread.sleep(100)
            AppStart.runMainLooper(100)
        }
    }

    /** Shows the joined challenge's details and taps "Leave challenge": the confirmation opens in the details. */
    private fun openConfirmation(): Pair<Fragment, LeaveChallengeConfirmationModalFragment> {
        AppStart.signIn("member-7")
        val activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        val modal = ChallengeDetailsModalFragment.newInstance("challenge-42", ChallengeSummary().challengeType, NavigationSource.ChallengesScreen)
        modal.show(activity.supportFragmentManager, ChallengeDetailsModalFragment::class.java.name)
        AppStart.runMainLooper(1000)
        val details = modal.childFragmentManager.fragments.first { it is ChallengeDetailsFragment }
        val view = details.requireView()
        val leave = view.findViewById<View>(o.R.id.leave_button_view_group)
        await { view.findViewById<View>(Screens.id(view.context, "challenge_details_error")).visibility == View.VISIBLE }
        assertEquals("a challenge not loaded offers leave", View.GONE, leave.visibility)

        ChallengeDetailsDelegate(api, tokens).apply { bindView(view, details) }.onResume()
        await { leave.visibility == View.VISIBLE }
        assertTrue(AppStart.visibleTexts(view).contains("Leave challenge"))
        leave.performClick()
        AppStart.runMainLooper(1000)
        val confirmation = details.childFragmentManager.fragments.filterIsInstance<LeaveChallengeConfirmationModalFragment>().single()
        return details to confirmation
    }

    @Test
    fun leaveOpensTheConfirmationWhoseFailedLeaveKeepsItAndCancelClosesWithoutLeaving() {
        val (_, confirmation) = openConfirmation()
        val view = confirmation.requireView()
        assertEquals(listOf("Leave this challenge?", "Leave", "Cancel"), AppStart.visibleTexts(view))
        asked.clear()

        // The confirmation's own request fails (no server here).
        view.findViewById<View>(o.R.id.leave_challenge_confirmation_yes).performClick()
        await { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Could not leave the challenge. Try again.", ShadowToast.getTextOfLatestToast())
        assertTrue("a failed leave closes the confirmation", confirmation.isAdded)

        view.findViewById<View>(o.R.id.leave_challenge_confirmation_no).performClick()
        await { !confirmation.isAdded }
        assertFalse("cancel leaves the confirmation open", confirmation.isAdded)
        assertEquals("cancel reloads the details", listOf<List<Any?>>(), asked)
    }

    @Test
    fun leaveAsksToLeaveAsTheMemberThenClosesAndTheDetailsLoadAgain() {
        val (details, confirmation) = openConfirmation()
        LeaveChallengeConfirmationDelegate(api, tokens).bindView(confirmation.requireView(), confirmation)
        asked.clear()

        confirmation.requireView().findViewById<View>(o.R.id.leave_challenge_confirmation_yes).performClick()
        await { !confirmation.isAdded && asked.size >= 2 }
        assertEquals(listOf(listOf("leaveChallenge", "member-7", "challenge-42"), listOf("getChallenge", "member-7", "challenge-42")), asked.take(2))
        assertFalse("the confirmation stays after leaving", confirmation.isAdded)
        assertTrue(details.isAdded)
    }
}
