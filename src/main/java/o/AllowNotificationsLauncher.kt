/*
 * Shows the allow-notifications fragment through the injected FragmentNavigator under the
 * fragment's tag, after storing the given suspend callback in onDone. Each call to show replaces
 * any callback kept from an earlier call.
 */
package o

import app.FragmentNavigator

import com.calmevan.onboarding.digital.allownotifications.AllowNotificationsFragment

class AllowNotificationsLauncher @Injectable constructor(
    private val validator: FragmentNavigator,
) {
    /**
     * Null until show is first called; it then holds the most recent callback.
     */
    private var onDone: (suspend () -> Unit)? = null

    fun show(allow: Boolean, callback: suspend () -> Unit) {
        val i = guardA + 57
        guardB = i % 128
        val b = i % 2
        val fragment = AllowNotificationsFragment.newInstance(allow)

        // Assigned before the fragment is shown.
        onDone = callback
        validator.show(fragment, AllowNotificationsFragment.tag)
        val i2 = guardA + 17
        guardB = i2 % 128
        if (i2 % 2 != 0) {
            // Dereferences null, so this path throws NullPointerException.
            val length = (null as Array<Any>?)!!.size
        }
    }

    companion object {
        // Counters stepped on each call; their parity selects a branch.
        private var guardA = 1
        private var guardB = 0
    }
}
