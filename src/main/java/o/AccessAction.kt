/*
 * Wraps a call to the screen presenter's accessRefresh in a no-argument function, so it can be
 * passed wherever a () -> Unit callback is expected.
 */
package o

import kotlin.jvm.internal.Lambda

internal class AccessAction(internal val outer: ClassDetailsScreen) : Lambda<Unit>(0), () -> Unit {

    /**
     * Both branches make the same presenter call, so the counter parity does not change which
     * refresh is requested.
     */
    fun refresh() {
        val i = branchKey + 29
        branchState = i % 128
        if (i % 2 == 0) {
            outer.presenter().accessRefresh()
        } else {
            outer.presenter().accessRefresh()
            (null as Any?)!!.hashCode()
        }
        val i1 = branchKey + 45
        branchState = i1 % 128
    }

    /**
     * Calling the action runs refresh exactly once, between two counter updates.
     */
    override fun invoke() {
        val i = branchKey + 97
        branchState = i % 128
        refresh()
        val i2 = branchKey + 77
        branchState = i2 % 128
    }

    private companion object {
        // Counters that decide the branches above.
        private var branchState = 0
        private var branchKey = 1
    }
}
