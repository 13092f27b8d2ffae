/*
 * Shows and dismisses the preload modal and the delete-preload modal inside the class details
 * fragment. Each modal is shown on that fragment's child fragment manager under a tag taken from
 * the modal's class. The dismiss methods later find the modal by that same tag. A dismiss does
 * nothing when no matching modal is found.
 */
package app

import com.calmevan.classdetails.digital.ClassDetailsFragment
import com.calmevan.classdetails.digital.preload.modals.PreloadModalFragment
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.preload.platform.digital.DeletePreloadModalFragment
import com.calmevan.preload.platform.digital.PreloadModalMode
import com.calmevan.ui.common.modal.ModalFragment

/**
 * Manager class for the preload and preload delete modals which have to be shown in the class details fragment.
 */
class PreloadModalManager @ConstructorInject constructor(
    private val classDetailsFragment: ClassDetailsFragment
) : ModalHost {

    fun showPreloadModal() {
        showModal(PreloadModalFragment())
    }

    private fun showModal(modal: ModalFragment) {
        // The tag comes from tagFor on the runtime class, which matches the class-based tags that
        // the dismiss methods look up.
        modal.show(classDetailsFragment.childFragmentManager, modal::class.tagFor())
    }

    private fun findModal(tag: String): ModalFragment? {
        // The safe cast gives null when no fragment has the tag or the fragment is not a
        // ModalFragment.
        return classDetailsFragment.childFragmentManager.findFragmentByTag(tag) as? ModalFragment
    }

    fun dismissPreloadModal() {
        findModal(PreloadModalFragment::class.tagFor())?.dismiss()
    }

    fun showDeletePreloadModal(
        mode: PreloadModalMode,
        source: NavigationSource
    ) {
        showModal(DeletePreloadModalFragment.newInstance(mode, source))
    }

    /**
     * This override satisfies ModalHost, so code holding only the ModalHost can close the
     * delete-preload modal.
     */
    override fun dismissDeletePreloadModal() {
        findModal(DeletePreloadModalFragment::class.tagFor())?.dismiss()
    }
}
