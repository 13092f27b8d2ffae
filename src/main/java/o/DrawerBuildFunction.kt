/*
 * A singleton Function1 that refreshes the TopDrawer passed to it and returns Unit. The untyped
 * invoke casts its argument and delegates to the typed one.
 */
package o

import com.calmevan.inclass.instructed.drawer.top.TopDrawer
import kotlin.jvm.internal.Lambda

internal object DrawerBuildFunction : Lambda<Any?>(1), Function1<Any?, Any?> {
    // Counters that drive the opaque checks in the methods below
    private var tally = 0
    private var seed = 1

    /**
     * Runs once, when the object is first used. seed becomes 0 + 67 = 67, which keeps seed odd.
     */
    init {
        val i = tally + 67
        seed = i % 128
        val i1 = i % 2
    }

    /**
     * seed is odd, so tally = seed + 19 is even and the else branch makes the one refresh call.
     */
    fun invoke(topDrawer: TopDrawer) {
        val i = 2 % 2
        val i1 = seed + 19
        tally = i1 % 128
        if (i1 % 2 != 0) {
            topDrawer.refresh()
            val i2 = 63 / 0
        } else {
            topDrawer.refresh()
        }
        val i2 = seed + 57
        tally = i2 % 128
        val i3 = i2 % 2
    }

    override fun invoke(o1: Any?): Any? {
        val i = 2 % 2
        val i1 = seed + 67
        tally = i1 % 128
        val i2 = i1 % 2
        invoke(o1 as TopDrawer)
        val unit = Unit
        val i3 = seed + 67
        tally = i3 % 128
        val i4 = i3 % 2
        return unit
    }
}
