/*
 * Holds a list of Segment values and passes that same list to setSegments on each TopDrawer it is
 * invoked with, returning Unit.
 */
package o

import com.calmevan.inclass.instructed.drawer.top.TopDrawer
import kotlin.jvm.internal.Lambda

internal class DrawerSetSegmentsFunction(
    internal val segments: List<Segment>
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    fun invoke(topDrawer: TopDrawer) {
        val i = 2 % 2
        val i1 = tally + 39
        seed = i1 % 128
        val i2 = i1 % 2
        topDrawer.setSegments(segments)
        val i3 = tally + 3
        seed = i3 % 128
        val i4 = i3 % 2
    }

    /**
     * tally is never written in this class and stays 0. So seed = 0 + 29 = 29, i2 is 1 and the
     * throw is skipped.
     */
    override fun invoke(o1: Any?): Any? {
        val i = 2 % 2
        val i1 = tally + 29
        seed = i1 % 128
        val i2 = i1 % 2
        invoke(o1 as TopDrawer)
        val unit = Unit
        if (i2 == 0) {
            throw NullPointerException()
        }
        val i3 = tally + 113
        seed = i3 % 128
        val i4 = i3 % 2
        return unit
    }

    companion object {
        // Counters that drive the opaque checks in the methods above
        private var seed = 1
        private var tally = 0
    }
}
