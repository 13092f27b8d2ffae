/*
 * Opens and closes the tabs container modal for the given activity through its support fragment
 * manager, always under one shared tag; the show overloads differ only in what title text they
 * pass to the fragment.
 */
package app

import androidx.fragment.app.FragmentActivity
import com.calmevan.tags.platform.digital.common.modal.TabsContainerModalFragment

public class TabsDialogController @Injectable constructor(private val activity: FragmentActivity) : TabsModalNavigator {
    override fun showDefault() {
        TabsContainerModalFragment.newInstance().show(activity.supportFragmentManager, TabsContainerModalFragment.TAG)
    }

    override fun show(title: String) {
        TabsContainerModalFragment.newInstance(title).show(activity.supportFragmentManager, TabsContainerModalFragment.TAG)
    }

    override fun show(title: String, subtitle: String) {
        TabsContainerModalFragment.newInstance(title, subtitle).show(activity.supportFragmentManager, TabsContainerModalFragment.TAG)
    }

    override fun dismiss() {
        // Finds the modal by that same tag, so if none is showing, nothing is dismissed.
        ModalFragmentLookup.findModalFragment(activity.supportFragmentManager, TabsContainerModalFragment.TAG)?.dismiss()
    }
}
