/*
 * Captures a visibility flag and applies it via setSkipIntroVisibility to the TopDrawer it
 * receives, returning Unit.
 */
package o

import com.calmevan.inclass.instructed.drawer.top.TopDrawer
import kotlin.jvm.internal.Lambda

internal class DrawerSetSkipIntroVisibilityFunction(
    internal val visible: Boolean
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    fun invoke(topDrawer: TopDrawer) {
        val i = 2 % 2
        val i1 = seed + 13
        tally = i1 % 128
        if (i1 % 2 != 0) {
            topDrawer.setSkipIntroVisibility(visible)
            throw NullPointerException()
        }
        topDrawer.setSkipIntroVisibility(visible)
    }

    /**
     * From the start values, tally = 1 + 75 = 76. The typed call sets tally = 1 + 13 = 14, and
     * seed = 14 + 23 = 37 is odd, so nothing is thrown.
     */
    override fun invoke(o1: Any?): Any? {
        val i = 2 % 2
        val i1 = seed + 75
        tally = i1 % 128
        val i2 = i1 % 2
        invoke(o1 as TopDrawer)
        val unit = Unit
        val i3 = tally + 23
        seed = i3 % 128
        if (i3 % 2 == 0) {
            val i4 = 72 / 0
        }
        return unit
    }

    companion object {
        // Counters that drive the opaque checks in the methods above
        private var tally = 0
        private var seed = 1
    }
}
