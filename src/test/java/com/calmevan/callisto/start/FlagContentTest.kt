package com.calmevan.callisto.start

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.FragmentActivity
import com.calmevan.social.dto.flagging.ContentFlagType
import com.calmevan.social.dto.flagging.FlagContentUserInfo
import com.calmevan.social.dto.flagging.WhatToFlag
import com.calmevan.social.feed.dto.post.comments.FlagCommentRequestBody
import com.calmevan.social.feed.dto.post.comments.FlagPostRequestBody
import com.calmevan.social.flagging.FlagCollector
import com.calmevan.social.flagging.FlagContentFragment
import com.calmevan.social.flagging.FlagContentRepository
import com.calmevan.social.flagging.FlagContentViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The flag-content modal (FlagContentFragment, view model FlagContentViewModel), shown in the started
 * MainActivity as the post details screens' navigators (which don't build) show it: create(member, team, what to
 * flag, author, moderation) on a fragment manager awaiting its answer. The social service's flagging can't be
 * reached here (o.FlagContentRepositoryStandIn), so a flag fails and the modal says so; back answers NotFlagged.
 */
@RunWith(StartRunner::class)
class FlagContentTest {

    private val results = mutableListOf<Parcelable?>()
    private val author = FlagContentUserInfo("user-9", "rider42", null)

    @Test
    fun aFailedFlagIsShownAndBackAnswersNotFlagged() {
        val activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        val key = FlagCollector.FLAG_CONTENT_RESULT_KEY
        activity.supportFragmentManager.setFragmentResultListener(key, activity) { k, bundle ->
            @Suppress("DEPRECATION")
            results.add(bundle.getParcelable(k))
        }
        val modal = FlagContentFragment.create("user-7", "team-1", WhatToFlag.Post("post-3"), author, true)
        modal.show(activity.supportFragmentManager, FlagContentFragment.logTag)
        AppStart.runMainLooper(1000)
        val texts = ComposeScreens.texts(modal.requireView())
        assertTrue("the reasons are not asked: $texts", texts.contains("Why are you flagging this?") && texts.contains("Hate speech"))

        assertTrue(ComposeScreens.click(modal.requireView(), "Hate speech"))
        AppStart.runMainLooper(500)
        assertTrue(ComposeScreens.click(modal.requireView(), "Flag"))
        for (i in 0 until 50) {
            if (ComposeScreens.texts(modal.requireView()).contains("Something went wrong")) break
            Thread.sleep(100)
            AppStart.runMainLooper(100)
        }
        assertTrue("the failure is not shown: " + ComposeScreens.texts(modal.requireView()),
            ComposeScreens.texts(modal.requireView()).contains("Something went wrong"))
        assertTrue("a failed flag closes the modal", modal.isAdded)
        assertEquals(emptyList<Any>(), results)

        activity.onBackPressedDispatcher.onBackPressed()
        AppStart.runMainLooper(1000)
        assertFalse("back leaves the modal: " + Screens.names(activity), modal.isAdded)
        assertEquals(listOf(FlagContentFragment.Result.NotFlagged), results)
    }

    /** The flag's rule: the chosen reason goes for the content as the member, and Done answers WasFlagged. */
    @Test
    fun aSentFlagAnswersWasFlaggedWithItsReason() {
        AppStart.launch(AppStart.intentFor("main"), 1000)
        val sent = mutableListOf<Any>()
        val viewModel = FlagContentViewModel(object : FlagContentRepository {
            override suspend fun flagPost(body: FlagPostRequestBody) { sent.add(body) }
            override suspend fun flagComment(body: FlagCommentRequestBody) { sent.add(body) }
        })
        viewModel.setArguments(Bundle().apply {
            putParcelable(common.BaseViewModel.PARAMETER_KEY,
                FlagContentViewModel.Parameter("user-7", null, WhatToFlag.Comment("comment-5"), author, false))
        })
        viewModel.onFlagClicked()
        assertEquals("no reason, no flag", emptyList<Any>(), sent)
        viewModel.onReasonSelected(ContentFlagType.SPAM_PROMOTIONS_OR_SOLICITATIONS)
        viewModel.onFlagClicked()
        AppStart.runMainLooper(500)
        assertEquals(listOf(FlagCommentRequestBody("comment-5", "user-7", ContentFlagType.SPAM_PROMOTIONS_OR_SOLICITATIONS)), sent)
        assertEquals(FlagContentViewModel.State.Flagged(ContentFlagType.SPAM_PROMOTIONS_OR_SOLICITATIONS), viewModel.viewState.value.state)
        viewModel.onDoneClicked()
        assertEquals(FlagContentFragment.Result.WasFlagged(ContentFlagType.SPAM_PROMOTIONS_OR_SOLICITATIONS, false),
            runBlocking { viewModel.results.first() })
    }
}
