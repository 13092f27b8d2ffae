package o

import androidx.fragment.app.FragmentManager
import com.calmevan.ui.common.modal.ModalFragment

/**
 * Finds a shown modal by the tag it was shown with.
 */
object ModalLookup {

    /**
     * The modal added to [fragmentManager] under [tag], or null when none is shown there (or the
     * fragment under that tag is no modal).
     */
    @JvmStatic
    fun findModal(fragmentManager: FragmentManager, tag: String?): ModalFragment? =
        fragmentManager.findFragmentByTag(tag) as? ModalFragment
}
