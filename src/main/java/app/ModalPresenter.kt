/*
 * Presents collection screens from an activity. The instructors list opens as a dialog fragment in
 * the activity's fragment manager under a fixed tag, while collection detail is pushed through the
 * navigator.
 */
package app

import androidx.fragment.app.FragmentActivity
import com.calmevan.collections.digital.programs.CollectionDetailFragment
import com.calmevan.collections.digital.view.instructorsModal.CollectionInstructorsListModalFragment
import com.raltabex.analytics.core.inclass.FeaturedModuleProperties

class ModalPresenter @Injected constructor(
    private val activity: FragmentActivity,
    private val navigator: ModalNavigator
) {

    fun showModal(modalHash: String) {
        CollectionInstructorsListModalFragment.newInstance(modalHash).show(activity.supportFragmentManager, TAG)
    }

    fun showCollectionDetail(
        collectionId: String,
        moduleTitle: String? = null,
        moduleProperties: FeaturedModuleProperties? = null
    ) {
        navigator.showFragment(
            CollectionDetailFragment.newInstance(
                collectionId,
                moduleTitle,
                moduleProperties
            )
        )
    }

    companion object {
        /**
         * Shared by showModal() and dismissModal(), so dismissal finds the fragment that was shown
         * earlier.
         */
        private val TAG = CollectionInstructorsListModalFragment::class.simpleName!!
    }

    fun closeModal() {
        navigator.navigateBack()
    }

    fun dismissModal() {
        // Does nothing when no fragment with that tag is found.
        ModalFragmentLookup.findModalFragment(activity, TAG)?.dismiss()
    }
}
