package com.calmevan.social.flagging

import androidx.core.os.bundleOf

/**
 * Hands each answer of the flag modal to its opener's fragment manager under [FLAG_CONTENT_RESULT_KEY]
 * and closes the modal.
 */
class FlagCollector(private val fragment: FlagContentFragment) : suspend (FlagContentFragment.Result) -> Unit {

    override suspend fun invoke(value: FlagContentFragment.Result) {
        fragment.parentFragmentManager.setFragmentResult(FLAG_CONTENT_RESULT_KEY, bundleOf(FLAG_CONTENT_RESULT_KEY to value))
        fragment.dismiss()
    }

    companion object {
        /** The key the flag modal's opener listens on (FeedPostsFragment's listener). */
        const val FLAG_CONTENT_RESULT_KEY = "FLAG_CONTENT_RESULT_KEY"
    }
}
