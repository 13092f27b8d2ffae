/*
 * Opens and closes the collection modals for one FragmentActivity. The instructor list is shown
 * through the activity's fragment manager under a fixed tag, and dismissing it looks that same tag
 * up again. Collection detail and closing go through the injected modalHost instead.
 */
package o

import androidx.fragment.app.FragmentActivity
import com.calmevan.collections.digital.programs.CollectionDetailFragment
import com.calmevan.collections.digital.view.instructorsModal.CollectionInstructorsListModalFragment
import com.calmevan.ui.common.modal.ModalFragment
import com.raltabex.analytics.core.inclass.FeaturedModuleProperties

class InstructorsModalController @InjectConstructor constructor(
    private val activity: FragmentActivity,
    private val modalHost: ModalHost
) {
    fun showInstructorsList(collectionId: String) {
        CollectionInstructorsListModalFragment.newInstance(collectionId).show(activity.supportFragmentManager, TAG)
    }

    fun dismissInstructorsList() {
        // Uses the same TAG as showInstructorsList; a null result means nothing is registered
        // under it, and then there is nothing to dismiss.
        val modalFragment: ModalFragment? = findModalFragment(activity, TAG)
        if (modalFragment == null) {
            return
        }
        modalFragment.dismiss()
    }

    /**
     * instructorId and featuredModuleProperties default to null, so a caller can pass only the
     * collection id.
     */
    fun showCollectionDetail(
        collectionId: String,
        instructorId: String? = null,
        featuredModuleProperties: FeaturedModuleProperties? = null
    ) {
        modalHost.showFragment(CollectionDetailFragment.newInstance(collectionId, instructorId, featuredModuleProperties))
    }

    fun close() {
        modalHost.close()
    }

    companion object {
        /**
         * simpleName is nullable in Kotlin, hence the assertion; the resulting name links show and
         * dismiss.
         */
        private val TAG = CollectionInstructorsListModalFragment::class.simpleName!!
    }
}
