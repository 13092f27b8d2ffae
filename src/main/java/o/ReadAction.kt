/*
 * Wraps the screen presenter's read call in a no-argument function, so it can be passed wherever a
 * () -> Unit callback is taken.
 */
package o

import kotlin.jvm.internal.Lambda

internal class ReadAction(internal val outer: ClassDetailsScreen) : Lambda<Unit>(0), () -> Unit {

    /**
     * Both branches make the same presenter call, so the parity only affects what follows it.
     */
    fun read() {
        val i = branchKey + 57
        branchState = i % 128
        if (i % 2 != 0) {
            outer.presenter().read()
            val unused = 77 / 0
        } else {
            outer.presenter().read()
        }
    }

    /**
     * Running the action calls read once, whichever way the counter parity goes.
     */
    override fun invoke() {
        val i = branchKey + 107
        branchState = i % 128
        if (i % 2 != 0) {
            read()
            val unused = 33 / 0
        } else {
            read()
        }
    }

    private companion object {
        // Counters that decide the branches above.
        private var branchState = 0
        private var branchKey = 1
    }
}
