/*
 * Captures a bookmarked flag and pushes it to a TopDrawer through setBookmarkStatus. The untyped
 * invoke casts the argument and returns Unit.
 */
package o

import com.calmevan.inclass.instructed.drawer.top.TopDrawer
import kotlin.jvm.internal.Lambda

internal class DrawerSetBookmarkStatusFunction(
    internal val bookmarked: Boolean
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * From the start values, tally = 1 + 33 = 34, which is even, so the guarded branch is skipped
     * and setBookmarkStatus runs once.
     */
    fun invoke(topDrawer: TopDrawer) {
        val i = 2 % 2
        val i1 = seed + 33
        tally = i1 % 128
        if (i1 % 2 != 0) {
            topDrawer.setBookmarkStatus(bookmarked)
            throw NullPointerException()
        }
        topDrawer.setBookmarkStatus(bookmarked)
    }

    override fun invoke(o1: Any?): Any? {
        val i = 2 % 2
        val i1 = seed + 37
        tally = i1 % 128
        val i2 = i1 % 2
        invoke(o1 as TopDrawer)
        val unit = Unit
        val i3 = tally + 33
        seed = i3 % 128
        if (i3 % 2 == 0) {
            throw NullPointerException()
        }
        return unit
    }

    companion object {
        // Counters that drive the opaque checks in the methods above
        private var tally = 0
        private var seed = 1
    }
}
