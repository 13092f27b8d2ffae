package com.calmevan.callisto.start

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.ChallengeDetailsDelegate
import app.ChallengesApi
import app.TokenStore
import com.calmevan.callisto.navigation.HomeNavFragment
import com.calmevan.challenges.platform.digital.ChallengesFragment
import com.calmevan.challenges.platform.digital.activeupcoming.ActiveUpcomingChallengesFragment
import com.calmevan.challenges.platform.digital.details.ChallengeDetailsFragment
import com.calmevan.challenges.platform.digital.details.challengeDetailsModalFragmentContainer.ChallengeDetailsModalFragment
import com.calmevan.challenges.platform.digital.friendsparticipants.FriendParticipantsFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.raltabex.dto.challenges.BrowseChallengeResponse
import com.raltabex.dto.challenges.ChallengeDetail
import com.raltabex.dto.challenges.ChallengeDetailResponse
import com.raltabex.dto.challenges.ChallengeFriends
import com.raltabex.dto.challenges.ChallengeFriendsResponse
import com.raltabex.dto.challenges.ChallengeItem
import com.raltabex.dto.challenges.ChallengeJoinResponse
import com.raltabex.dto.challenges.ChallengeSummary
import io.reactivex.Single
import java.io.IOException
import java.lang.reflect.Proxy
import o.ActiveUpcomingChallengesDelegate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The challenge details modal (ChallengeDetailsModalFragment holding ChallengeDetailsFragment), opened by a tap on a
 * challenge of the challenges tab's Active page. The tab's own request fails here, so the page is given an answer
 * with one challenge through its view logic; the details' request fails too, so they show the error with
 * "Try again"; close dismisses the modal.
 */
@RunWith(StartRunner::class)
class ChallengeDetailsTest {

    private val asked = mutableListOf<List<Any?>>()

    /** A ChallengesApi that answers a browse with [challenge] and a join with an empty answer; details fail. */
    private fun api(challenge: ChallengeSummary) = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ChallengesApi::class.java)) { _, method, args ->
        asked += listOf(method.name) + args.orEmpty().toList()
        when (method.name) {
            "browseChallenges" -> Single.just(BrowseChallengeResponse(listOf(ChallengeItem(challenge))))
            "joinChallenge" -> Single.just(ChallengeJoinResponse())
            else -> Single.error<Any>(IOException("no server here"))
        }
    } as ChallengesApi

    private val tokens = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TokenStore::class.java)) { _, method, _ ->
        if (method.name == "getUserId") "member-7" else null
    } as TokenStore

    private fun await(done: () -> Boolean) {
        for (i in 0 until 100) {
            if (done()) return
            Thread.sleep(100)
            AppStart.runMainLooper(100)
        }
    }

    private fun findText(view: View, text: String): View? {
        if (view is TextView && view.text.toString() == text) return view
        if (view is android.view.ViewGroup) {
            for (i in 0 until view.childCount) findText(view.getChildAt(i), text)?.let { return it }
        }
        return null
    }

    /** Opens the challenges tab, lists one challenge on its Active page and taps it: the details modal opens. */
    private fun openDetails(): Pair<FragmentActivity, ChallengeDetailsModalFragment> {
        AppStart.signIn("member-7")
        val activity = AppStart.launch(AppStart.intentFor("main"), 3000) as FragmentActivity
        val shell = activity.supportFragmentManager.findFragmentByTag("HomeNavFragment") as HomeNavFragment
        shell.requireView().findViewById<BottomNavigationView>(o.R.id.nav_bar).selectedItemId = o.R.id.challengesFragment
        AppStart.runMainLooper(500)
        val challenges = shell.childFragmentManager.fragments.first { it is ChallengesFragment && it.isVisible }
        val page = challenges.childFragmentManager.fragments.first { it is ActiveUpcomingChallengesFragment && it.isResumed }

        val pageLogic = ActiveUpcomingChallengesDelegate(api(ChallengeSummary(id = "challenge-42", title = "Ride 100 miles")), tokens)
        pageLogic.bindView(page.requireView(), page)
        pageLogic.refresh()
        await { findText(page.requireView(), "Ride 100 miles") != null }
        val row = findText(page.requireView(), "Ride 100 miles")
        assertNotNull("the challenge is not listed: " + AppStart.visibleTexts(page.requireView()), row)
        row!!.performClick()
        AppStart.runMainLooper(1000)
        val modal = activity.supportFragmentManager.fragments.filterIsInstance<ChallengeDetailsModalFragment>().firstOrNull()
        assertNotNull("the tap opens no details modal: " + AppStart.shownFragments(activity), modal)
        return activity to modal!!
    }

    private fun details(modal: ChallengeDetailsModalFragment): Fragment =
        modal.childFragmentManager.fragments.first { it is ChallengeDetailsFragment }

    @Test
    fun tappedChallengeOpensItsDetailsWhoseFailedLoadShowsTryAgainAndCloseDismisses() {
        val (activity, modal) = openDetails()
        val details = details(modal)
        val view = details.requireView()
        val error = view.findViewById<View>(Screens.id(activity, "challenge_details_error"))
        await { error.visibility == View.VISIBLE }
        assertEquals("the failed load shows no error: " + AppStart.visibleTexts(view), View.VISIBLE, error.visibility)
        assertTrue(AppStart.visibleTexts(view).containsAll(listOf("Something went wrong", "Try again")))

        view.findViewById<View>(Screens.id(activity, "challenge_details_retry")).performClick()
        await { error.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, error.visibility)

        view.findViewById<View>(Screens.id(activity, "fragment_challenge_details_close")).performClick()
        AppStart.runMainLooper(2000)
        assertFalse("close leaves the modal open: " + AppStart.shownFragments(activity), modal.isAdded)
    }

    @Test
    fun joinAsksToJoinTheScreensChallengeAsTheMemberThenLoadsItAgain() {
        val (activity, modal) = openDetails()
        val details = details(modal)
        asked.clear()
        val logic = ChallengeDetailsDelegate(api(ChallengeSummary()), tokens)
        logic.bindView(details.requireView(), details)
        details.requireView().findViewById<View>(Screens.id(activity, "fragment_challenge_details_join_challenge")).performClick()
        val error = details.requireView().findViewById<View>(Screens.id(activity, "challenge_details_error"))
        await { asked.size >= 2 && error.visibility == View.VISIBLE }

        assertEquals(listOf(listOf("joinChallenge", "member-7", "challenge-42"), listOf("getChallenge", "member-7", "challenge-42")), asked)
        assertEquals("the failed reload shows no error", View.VISIBLE, error.visibility)
    }

    @Test
    fun friendsWhoJoinedShowAsARowThatOpensTheFriendParticipantsOverTheDetails() {
        val (activity, modal) = openDetails()
        val details = details(modal)
        val friend = unconstructed(ChallengeFriends::class.java, emptyMap())
        val answers = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ChallengesApi::class.java)) { _, method, _ ->
            when (method.name) {
                "getChallenge" -> Single.just(unconstructed(ChallengeDetailResponse::class.java, mapOf("progress" to
                    com.raltabex.dto.challenges.ChallengeProgress(), "challengeSummary" to ChallengeSummary(), "challengeDetail" to ChallengeDetail())))
                else -> Single.just(ChallengeFriendsResponse(challengeFriends = listOf(friend, friend)))
            }
        } as ChallengesApi
        ChallengeDetailsDelegate(answers, tokens).apply { bindView(details.requireView(), details) }.onResume()
        val row = details.requireView().findViewById<TextView>(o.R.id.friends_card_title)
        await { row.visibility == View.VISIBLE }
        assertEquals("2 friends are participating", row.text.toString())

        row.performClick()
        AppStart.runMainLooper(1000)
        val participants = modal.childFragmentManager.fragments.filterIsInstance<FriendParticipantsFragment>().single()
        assertTrue(AppStart.visibleTexts(participants.requireView()).contains("Friends in this challenge"))
        participants.requireView().findViewById<View>(Screens.id(activity, "fragment_friend_participants_action_view")).performClick()
        AppStart.runMainLooper(1000)
        assertFalse("close leaves the friend participants open", participants.isAdded)
        assertTrue(details.isResumed)
    }
}
