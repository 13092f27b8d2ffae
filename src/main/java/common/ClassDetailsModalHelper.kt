/*
 * Shows and dismisses preload modals as children of a ClassDetailsFragment through its child
 * fragment manager. Each modal is added under the tag that ModalTags.tagOf gives for its class,
 * and the dismiss methods look it up again by that same tag. A modal must be shown through
 * showModal for dismissal to find it, and dismissing when none is showing does nothing.
 */
package common

import com.calmevan.classdetails.digital.ClassDetailsFragment
import com.calmevan.classdetails.digital.preload.modals.PreloadModalFragment
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.preload.platform.digital.DeletePreloadModalFragment
import com.calmevan.preload.platform.digital.PreloadModalMode
import com.calmevan.ui.common.modal.ModalFragment
import javax.inject.Inject as InjectConstructor

/**
 * A helper to manage modals for the [ClassDetailsFragment].
 */
class ClassDetailsModalHelper @InjectConstructor constructor(
    private val classDetailsFragment: ClassDetailsFragment
) : DeletePreloadModalDismisser {
    fun showPreloadModal() {
        val preloadModalFragment =
            PreloadModalFragment()
        showModal(preloadModalFragment)
    }

    fun showDeletePreloadModal(
        mode: PreloadModalMode,
        viewType: NavigationSource
    ) {
        val deletePreloadModalFragment =
            DeletePreloadModalFragment.newInstance(mode, viewType)
        showModal(deletePreloadModalFragment)
    }

    private fun showModal(fragment: ModalFragment) {
        fragment.show(
            classDetailsFragment.childFragmentManager,
            ModalTags.tagOf(fragment::class)
        )
    }

    /**
     * Returns null when no fragment has the tag or when the fragment found is not a ModalFragment.
     */
    private fun findModal(tag: String): ModalFragment? =
        classDetailsFragment.childFragmentManager.findFragmentByTag(tag) as? ModalFragment

    fun dismissPreloadModal() {
        findModal(ModalTags.tagOf(PreloadModalFragment::class))?.dismiss()
    }

    override fun dismissDeletePreloadModal() {
        findModal(ModalTags.tagOf(DeletePreloadModalFragment::class))?.dismiss()
    }
}
