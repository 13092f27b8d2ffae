package com.calmevan.callisto.start

import androidx.fragment.app.FragmentActivity
import com.calmevan.moderation.ContentModerationModalFragment
import com.calmevan.moderation.ContentModerationModalFragment.BlockUserResult
import com.calmevan.moderation.ContentModerationViewModelParams
import com.calmevan.navigation.common.NavigationSource
import java.io.Serializable
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The block-member modal (ContentModerationModalFragment, view model shared.ContentModerationViewModel), shown
 * in the started MainActivity as the team members admin screen (which doesn't build) shows it: newInstance(its
 * parameter) on a fragment manager that awaits the CONTENT_MODERATION_BLOCK_USER_MODAL_REQUEST_KEY answer. The
 * self-moderation service can't be reached here, so Block fails and the modal says so; cancel and back answer
 * NOT_BLOCKED and close it.
 */
@RunWith(StartRunner::class)
class ContentModerationModalTest {

    private val results = mutableListOf<Serializable?>()

    private val params = ContentModerationViewModelParams("user-7", "rider42", "user-9", "", null, NavigationSource.SocialTeams)

    private fun show(activity: FragmentActivity): ContentModerationModalFragment {
        val key = ContentModerationModalFragment.BLOCK_USER_REQUEST_KEY
        activity.supportFragmentManager.setFragmentResultListener(key, activity) { k, bundle ->
            @Suppress("DEPRECATION")
            results.add(bundle.getSerializable(k))
        }
        val modal = ContentModerationModalFragment.newInstance(params)
        modal.show(activity.supportFragmentManager, ContentModerationModalFragment.TAG)
        AppStart.runMainLooper(1000)
        assertTrue("the modal is not shown: " + Screens.names(activity),
            Screens.shown(activity, ContentModerationModalFragment::class.java) === modal)
        return modal
    }

    @Test
    fun blockFailsAndIsShownThenCancelAnswersNotBlocked() {
        val activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        val modal = show(activity)
        val texts = ComposeScreens.texts(modal.requireView())
        assertTrue("the block is not asked: $texts", texts.contains("Block rider42?") && texts.contains("Block"))

        assertTrue(ComposeScreens.click(modal.requireView(), "Block"))
        for (i in 0 until 100) {
            if (ComposeScreens.texts(modal.requireView()).contains("Something went wrong while blocking. Try again.")) break
            Thread.sleep(100)
            AppStart.runMainLooper(100)
        }
        assertTrue("the failure is not shown: " + ComposeScreens.texts(modal.requireView()),
            ComposeScreens.texts(modal.requireView()).contains("Something went wrong while blocking. Try again."))
        assertTrue("a failed block closes the modal", modal.isAdded)
        assertEquals(emptyList<Any>(), results)

        assertTrue(ComposeScreens.click(modal.requireView(), "Cancel"))
        AppStart.runMainLooper(1000)
        assertFalse("cancel leaves the modal: " + Screens.names(activity), modal.isAdded)
        assertEquals(listOf(BlockUserResult.NOT_BLOCKED), results)
    }

    @Test
    fun backAnswersNotBlocked() {
        val activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        val modal = show(activity)
        activity.onBackPressedDispatcher.onBackPressed()
        AppStart.runMainLooper(1000)
        assertFalse("back leaves the modal: " + Screens.names(activity), modal.isAdded)
        assertEquals(listOf(BlockUserResult.NOT_BLOCKED), results)
    }

    /** The block's rule: the signed-in member blocks the member by id, and the answer is BLOCKED. */
    @Test
    fun answeredBlockBlocksTheMemberForTheSignedInOne() {
        AppStart.launch(AppStart.intentFor("main"), 1000)
        val calls = mutableListOf<List<String>>()
        val api = object : o.SelfModerationApi {
            override suspend fun addBlockedEntities(userId: String, entityType: String, action: String, identifiers: List<String>) =
                throw AssertionError("not asked")

            override suspend fun updateBlockedEntity(userId: String, entityType: String, identifier: String, action: String) {
                calls.add(listOf(userId, entityType, identifier, action))
            }
        }
        val viewModel = shared.ContentModerationViewModel(api)
        viewModel.setArguments(android.os.Bundle().apply { putParcelable(common.BaseViewModel.PARAMETER_KEY, params) })
        viewModel.onBlockClicked()
        val answer = runBlocking {
            var result: BlockUserResult? = null
            for (i in 0 until 100) {
                AppStart.runMainLooper(50)
                if (calls.isNotEmpty()) break
                Thread.sleep(50)
            }
            result = viewModel.results.first()
            result
        }
        assertEquals(listOf(listOf("user-7", "user", "user-9", "block")), calls)
        assertEquals(BlockUserResult.BLOCKED, answer)
    }
}
