/*
 * Holds a visibility flag and applies it with setBookmarkVisibility to each TopDrawer it is
 * invoked with, returning Unit.
 */
package o

import com.calmevan.inclass.instructed.drawer.top.TopDrawer
import kotlin.jvm.internal.Lambda

internal class DrawerSetBookmarkVisibilityFunction(
    internal val visible: Boolean
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    fun invoke(topDrawer: TopDrawer) {
        val i = 2 % 2
        val i1 = seed + 5
        tally = i1 % 128
        if (i1 % 2 != 0) {
            topDrawer.setBookmarkVisibility(visible)
            throw NullPointerException()
        }
        topDrawer.setBookmarkVisibility(visible)
    }

    /**
     * The argument must be a TopDrawer. seed is set from tally, which is even, so seed is odd;
     * tally = seed + 47 is then even and the check after the call passes.
     */
    override fun invoke(o1: Any?): Any? {
        val i = 2 % 2
        val i1 = tally + 111
        seed = i1 % 128
        val i2 = i1 % 2
        invoke(o1 as TopDrawer)
        val unit = Unit
        val i3 = seed + 47
        tally = i3 % 128
        if (i3 % 2 != 0) {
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
