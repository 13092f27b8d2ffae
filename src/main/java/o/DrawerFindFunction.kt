/*
 * Captures an enabled flag and applies it, via setEnabledState, to any TopDrawer passed in,
 * returning Unit.
 */
package o

import com.calmevan.inclass.instructed.drawer.top.TopDrawer
import kotlin.jvm.internal.Lambda

internal class DrawerFindFunction(
    internal val enabled: Boolean
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    fun invoke(topDrawer: TopDrawer) {
        val i = 2 % 2
        val i1 = tally + 81
        seed = i1 % 128
        val i2 = i1 % 2
        topDrawer.setEnabledState(enabled)
        val i3 = seed + 83
        tally = i3 % 128
        val i4 = i3 % 2
    }

    /**
     * The argument must be a TopDrawer. tally becomes seed + 51, which is even because seed is
     * odd, so i2 is 0 and the throw is skipped.
     */
    override fun invoke(o1: Any?): Any? {
        val i = 2 % 2
        val i1 = seed + 51
        tally = i1 % 128
        val i2 = i1 % 2
        invoke(o1 as TopDrawer)
        val unit = Unit
        if (i2 != 0) {
            throw NullPointerException()
        }
        return unit
    }

    companion object {
        // Counters that drive the opaque checks in the methods above
        private var seed = 1
        private var tally = 0
    }
}
