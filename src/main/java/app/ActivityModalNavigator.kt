/*
 * Opens a tabbed modal fragment through the injected activity's support fragment manager and sends
 * back navigation to the activity. There are three ways to open it: with the default tab, with a
 * chosen default tab id, or with a tab id plus the name of the screen it was opened from. Each
 * show call builds a new fragment instance and shows it under the same
 * TabsContainerModalFragment.tag() value.
 */
package app

import androidx.fragment.app.FragmentActivity
import com.calmevan.tags.platform.digital.common.modal.TabsContainerModalFragment

class ActivityModalNavigator @InjectConstructor constructor(private val activity: FragmentActivity) : ModalNavigator {
    companion object {
        // Parity counters updated on each call; the guarded branch throws.
        private var counterA = 0
        private var counterB = 1
    }

    override fun showDefault() {
        val i = counterA + 93
        counterB = i % 128
        val index = i % 2
        // Nothing here looks for a fragment already shown under this tag, so each call adds a
        // fresh modal.
        TabsContainerModalFragment.newInstance().show(activity.supportFragmentManager, TabsContainerModalFragment.tag())
        val index2: Int = counterA + 19
        counterB = index2 % 128
        val r2: Int = index2 % 2
    }

    override fun show(defaultTabId: String) {
        val i = counterB + 57
        counterA = i % 128
        val index = i % 2
        // The tab id is passed as given to the factory method; nothing here checks it.
        TabsContainerModalFragment.newInstance(defaultTabId).show(activity.supportFragmentManager, TabsContainerModalFragment.tag())
        val index2: Int = counterB + 75
        counterA = index2 % 128
        val index3 = index2 % 2
    }

    override fun showFromScreen(screenName: String, defaultTabId: String) {
        val i = counterA + 113
        counterB = i % 128
        val index = i % 2
        TabsContainerModalFragment.newInstanceFromScreen(screenName, defaultTabId).show(activity.supportFragmentManager,
            TabsContainerModalFragment.tag())
        val index2: Int = counterA + 61
        counterB = index2 % 128
        val r2: Int = index2 % 2
    }

    /**
     * Back handling goes to the activity's onBackPressed instead of popping a fragment here.
     */
    override fun goBack() {
        val i = counterB + 29
        counterA = i % 128

        if (i % 2 != 0) {
            activity.onBackPressed()
            86 / 0
        } else {
            activity.onBackPressed()
        }
    }
}
