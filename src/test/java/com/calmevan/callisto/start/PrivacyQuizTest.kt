package com.calmevan.callisto.start

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.FragmentNavigator
import app.TokenStore
import com.calmevan.locationprivacy.locationprompt.PrivacyLocationViewModelParameter
import com.calmevan.locationprivacy.privacyquiz.PrivacyQuizFragment
import com.calmevan.locationprivacy.privacyquiz.PrivacyQuizViewModel
import com.calmevan.locationprivacy.privacyquiz.confirmationmodal.PrivacyConfirmationModalFragment
import com.calmevan.oauth.data.OAuthTokenData
import com.raltabex.dto.privacyquestions.ConfirmationModalOptionActionResponse
import com.raltabex.dto.privacyquestions.ConfirmationModalOptionResponse
import com.raltabex.dto.privacyquestions.ConfirmationModalResponse
import com.raltabex.dto.privacyquestions.PrivacyQuizOption
import com.raltabex.dto.privacyquestions.PrivacyQuizQuestionResponse
import com.raltabex.dto.privacyquestions.PrivacyQuizQuestionsResponse
import common.BaseViewModel
import common.LocationPrivacyRepository
import o.PrivacyLawQuestionsApi
import o.PrivacyQuizController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import shared.ViewModelHolder

/**
 * The privacy quiz with questions (the screen's own view model over a questions service that answers):
 * one page a question; the answer that a question's confirmation modal names goes on only once the
 * modal is confirmed; the last answer runs the opener's callback and closes the quiz.
 */
@RunWith(StartRunner::class)
class PrivacyQuizTest {

    private val yes = PrivacyQuizOption("yes", "Yes")
    private val no = PrivacyQuizOption("no", "No")
    private val asked = mutableListOf<String>()

    private val api = object : PrivacyLawQuestionsApi {
        override suspend fun getQuestions(userId: String, country: String, subRegion: String): PrivacyQuizQuestionsResponse {
            asked += listOf(userId, country, subRegion)
            val confirm = ConfirmationModalResponse("no", "Are you sure?", "Your data stays private.", listOf(
                ConfirmationModalOptionResponse("Confirm", ConfirmationModalOptionActionResponse.SUBMIT),
                ConfirmationModalOptionResponse("Go back", ConfirmationModalOptionActionResponse.DISMISS)))
            return PrivacyQuizQuestionsResponse(listOf(
                PrivacyQuizQuestionResponse("Share your data?", "For this app.", listOf("share_data"), listOf(yes, no), null, null, null, null, confirm),
                PrivacyQuizQuestionResponse("Targeted ads?", "Ads that fit you.", listOf("targeted_ads"), listOf(yes, no), null, null, null, null, null)))
        }
    }

    private val member = object : TokenStore {
        override fun getToken(): OAuthTokenData? = null
        override fun getUserId() = "member"
        override suspend fun saveToken(userId: String, token: OAuthTokenData) {}
        override suspend fun getTokenFor(userId: String): OAuthTokenData? = null
        override suspend fun setActiveUser(userId: String) {}
        override suspend fun hasTokenFor(userId: String) = true
        override suspend fun storeMirror(userId: String, token: OAuthTokenData) {}
    }

    @Test
    fun confirmedAnswersWalkTheQuestionsToTheEnd() {
        AppStart.signIn("signed-in-user")
        val activity = AppStart.launch(AppStart.intentFor("main"), 3000) as FragmentActivity
        var completed = 0
        val controller = PrivacyQuizController(FragmentNavigator(activity))
        val location = LocationPrivacyRepository().apply { setLocation("united-states", "washington") }
        val viewModel = PrivacyQuizViewModel(api, member, location, controller, activity).apply {
            setArguments(Bundle().apply { putParcelable(BaseViewModel.PARAMETER_KEY, PrivacyLocationViewModelParameter { completed++ }) })
        }
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
                if (f is PrivacyQuizFragment) f.boundViewModel = ViewModelHolder { viewModel }
            }
        }, false)
        controller.showQuiz()
        val quiz = waitFor(activity, "Share your data?")
        assertEquals(listOf("member", "united-states", "washington"), asked)
        val first = texts(quiz)
        assertTrue(first.toString(), first.containsAll(listOf("Privacy quiz title", "For this app.", "Yes", "No")))
        assertFalse("the first question has no close action", "Close" in first)

        // the answer the confirmation names opens it; going back keeps the question
        assertTrue(ComposeScreens.click(quiz.requireView(), "No"))
        var modal = confirmation(activity)
        assertTrue(ComposeScreens.texts(modal.requireView()).containsAll(listOf("Are you sure?", "Confirm", "Go back")))
        assertTrue(ComposeScreens.click(modal.requireView(), "Go back"))
        AppStart.runMainLooper(1000)
        assertFalse(modal.isAdded)
        assertTrue(texts(quiz).contains("Share your data?"))

        // confirmed, the quiz goes on; the last answer ends it
        assertTrue(ComposeScreens.click(quiz.requireView(), "No"))
        modal = confirmation(activity)
        assertTrue(ComposeScreens.click(modal.requireView(), "Confirm"))
        assertTrue("the second question has its close action", waitFor(activity, "Targeted ads?").let { "Close" in texts(it) })
        assertEquals(0, completed)
        assertTrue(ComposeScreens.click(quiz.requireView(), "Yes"))
        AppStart.runMainLooper(1000)
        assertEquals(1, completed)
        assertFalse("the quiz stays after its last answer: " + Screens.names(activity), quiz.isAdded)
    }

    private fun confirmation(activity: FragmentActivity): PrivacyConfirmationModalFragment {
        AppStart.runMainLooper(1000)
        val modal = Screens.shown(activity, PrivacyConfirmationModalFragment::class.java)
        assertNotNull("no confirmation modal: " + Screens.names(activity), modal)
        return modal!!
    }

    /** The quiz's texts, read from a fresh view (see ContactsTest: Compose may not redraw in this JVM). */
    private fun texts(quiz: PrivacyQuizFragment): List<String> {
        quiz.parentFragmentManager.beginTransaction().detach(quiz).commitNow()
        quiz.parentFragmentManager.beginTransaction().attach(quiz).commitNow()
        AppStart.runMainLooper(300)
        return ComposeScreens.texts(quiz.requireView())
    }

    private fun waitFor(activity: FragmentActivity, text: String): PrivacyQuizFragment {
        for (i in 0 until 30) {
            AppStart.runMainLooper(200)
            val quiz = Screens.shown(activity, PrivacyQuizFragment::class.java) ?: continue
            if (text in texts(quiz)) return quiz
        }
        throw AssertionError("the quiz doesn't show \"$text\": " + Screens.names(activity))
    }
}
