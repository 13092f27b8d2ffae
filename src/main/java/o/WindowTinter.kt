/*
 * Keeps a list of fragments reported through the activity's fragment manager callbacks and
 * restyles the window's system bars whenever that list or the enabled flag changes. update takes
 * the bar styles from the newest fragment that is a SystemBarStyleProvider, or otherwise from the
 * flag.
 */
package o

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import javax.inject.Inject

class WindowTinter @Inject constructor(
    private val activity: FragmentActivity,
    private val tinter: SystemBarAppearance
) : WindowTintControl {

    /**
     * Kept in arrival order, so lastOrNull in update finds the newest one; each remove call drops
     * one matching entry.
     */
    private var fragments: MutableList<Fragment> = mutableListOf()
    private var enabled = false

    init {
        activity.supportFragmentManager.values(
            object : setClassName.cancelAll() {
                override fun values(manager: setClassName, fragment: Fragment) {
                    fragments.add(fragment)
                    update()
                }

                override fun valueOf(manager: setClassName, fragment: Fragment) {
                    super.valueOf(manager, fragment)
                    fragments.remove(fragment)
                    update()
                }
            },
            true
        )
    }

    fun isEnabled(): Boolean = enabled

    override fun setEnabled(value: Boolean) {
        enabled = value
        update()
    }

    private fun update() {
        // The most recently tracked fragment that styles the bars wins; without one, both flags follow !enabled.
        val latestFragment = fragments.filterIsInstance<SystemBarStyleProvider>().lastOrNull()
        val window = activity.window
        // Example: with enabled true and no provider fragment, both bars get false; with enabled
        // false, both get true.
        val statusBarDark = latestFragment?.isStatusBarDark() ?: !isEnabled()
        val navBarDark = latestFragment?.isNavigationBarDark() ?: !isEnabled()
        tinter.styleBars(window, statusBarDark, navBarDark)
    }
}
