/*
 * Shows a new DigitalToggleDialogFragment on the activity's fragment manager, under the tag from
 * the fragment's companion.
 */
package o

import androidx.fragment.app.FragmentActivity
import com.calmevan.toggles.digital.ui.DigitalToggleDialogFragment

class DigitalToggleLauncher @InjectConstructor constructor(private val activity: FragmentActivity) {

    fun showDialog() {
        DigitalToggleDialogFragment().show(activity.supportFragmentManager, DigitalToggleDialogFragment.Companion.getTag())
    }
}
