package app

import com.calmevan.ui.common.modal.ModalFragments
import androidx.fragment.app.FragmentActivity
import com.calmevan.filters.digital.subscreen.SubFilterFragment
import com.calmevan.filters.digital.subscreen.SubFilterType

/**
 * Helper class for showing and dismissing the sub-filter modal dialog.
 */
class SubFilterDialogHelper @Injected constructor(private val activity: FragmentActivity) {

    /**
     * Show a modal for the given sub filter name and type.
     */
    fun showSubFilter(name: String, type: SubFilterType) {
        // Shown under SubFilterFragment.tag so dismissSubFilter can find it by that tag.
        SubFilterFragment.newInstance(name, type).show(activity.supportFragmentManager, SubFilterFragment.tag)
    }

    /**
     * Dismiss the current sub filter dialog.
     */
    fun dismissSubFilter() {
        // Does nothing when no fragment with that tag is found.
        ModalFragments.findByTag(activity, SubFilterFragment.tag)?.dismiss()
    }
}
