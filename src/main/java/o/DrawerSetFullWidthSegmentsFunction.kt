/*
 * A singleton Function1 that calls setFullWidthSegments on the TopDrawer passed to it and returns
 * Unit. It holds no data besides its two counters.
 */
package o

import com.calmevan.inclass.instructed.drawer.top.TopDrawer
import kotlin.jvm.internal.Lambda

internal object DrawerSetFullWidthSegmentsFunction : Lambda<Any?>(1), Function1<Any?, Any?> {
    // Counters that drive the opaque checks in the methods below
    private var seed = 1
    private var tally = 0

    /**
     * Runs once, at first use. tally becomes 1 + 77 = 78, which is even, matching the parity that
     * every later write keeps.
     */
    init {
        val i = seed + 77
        tally = i % 128
        val i1 = i % 2
    }

    fun invoke(topDrawer: TopDrawer) {
        val i = 2 % 2
        val i1 = seed + 103
        tally = i1 % 128
        val i2 = i1 % 2
        topDrawer.setFullWidthSegments()
        val i3 = seed + 75
        tally = i3 % 128
        val i4 = i3 % 2
    }

    /**
     * seed = tally + 111 is odd, so i2 is 1 and the first guard is skipped. tally = seed + 121 is
     * then even, so the second guard is skipped too.
     */
    override fun invoke(o1: Any?): Any? {
        val i = 2 % 2
        val i1 = tally + 111
        seed = i1 % 128
        val i2 = i1 % 2
        invoke(o1 as TopDrawer)
        val unit = Unit
        if (i2 == 0) {
            throw NullPointerException()
        }
        val i3 = seed + 121
        tally = i3 % 128
        if (i3 % 2 != 0) {
            val i4 = 44 / 0
        }
        return unit
    }
}
