/*
 * Closes the content moderation modal, found by tag in the moderation fragment's parent fragment
 * manager.
 */
package app

import com.calmevan.moderation.ContentModerationModalFragment
import com.calmevan.ui.common.modal.ModalFragment
import javax.inject.Inject

internal class ContentModerationModalController @Inject constructor(
    private val moderationFragment: ContentModerationModalFragment
) {

    /**
     * Dismisses the content moderation modal
     */
    fun dismissModal() {
        // If no fragment matches the tag, nothing is dismissed.
        moderationFragment.parentFragmentManager.findByTag<ModalFragment>(ContentModerationModalFragment.tag())?.dismiss()
    }
}
