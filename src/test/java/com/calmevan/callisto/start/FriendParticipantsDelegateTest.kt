package com.calmevan.callisto.start

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.ChallengesApi
import app.TokenStore
import com.calmevan.challenges.platform.digital.friendsparticipants.FriendParticipantsFragment
import com.raltabex.dto.challenges.ChallengeFriendsResponse
import com.raltabex.dto.challenges.ChallengeParticipants
import common.FriendParticipantsDelegate
import io.reactivex.Single
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import shared.ParticipantsType

/**
 * The friend participants' view logic on an answer: it asks for the screen's challenge as the signed-in
 * member and shows the challenge's participant count, with no error.
 */
@RunWith(StartRunner::class)
class FriendParticipantsDelegateTest {

    @Test
    fun asksForTheScreensChallengeAsTheMemberAndShowsTheCount() {
        val activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        val screen = FriendParticipantsFragment.newInstance("challenge-42", ParticipantsType.FRIENDS)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commit()
        AppStart.runMainLooper(1000)
        // The screen's own request fails first (the server can't be reached here).
        val error = screen.requireView().findViewById<View>(Screens.id(activity, "fragment_friend_participants_error"))
        for (i in 0 until 100) {
            if (error.visibility == View.VISIBLE) break
            Thread.sleep(100)
            AppStart.runMainLooper(100)
        }

        val asked = mutableListOf<List<Any?>>()
        // No friends in the answer: RaltabexUser's class reads hidden strings whose data is not in this source.
        val answer = ChallengeFriendsResponse(ChallengeParticipants(totalCount = 12), emptyList())
        val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ChallengesApi::class.java)) { _, method, args ->
            asked += listOf(method.name) + args.orEmpty().toList()
            Single.just(answer)
        } as ChallengesApi
        val tokens = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TokenStore::class.java)) { _, method, _ ->
            if (method.name == "getUserId") "member-7" else null
        } as TokenStore

        val delegate = FriendParticipantsDelegate(api, tokens)
        delegate.bindView(screen.requireView(), screen)
        delegate.refresh()
        val count = screen.requireView().findViewById<TextView>(Screens.id(activity, "fragment_friend_participants_subtitle"))
        for (i in 0 until 100) {
            if (count.text.isNotEmpty()) break
            Thread.sleep(100)
            AppStart.runMainLooper(100)
        }

        assertEquals(listOf(listOf("getChallengeFriends", "member-7", "challenge-42")), asked)
        assertEquals("12 participants", count.text.toString())
        assertEquals(View.GONE, error.visibility)
    }
}
