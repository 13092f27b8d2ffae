/*
 * Holds a TopDrawerCallback and hands it to setClassCompleteAndClearClickListener on the TopDrawer
 * it receives. The untyped invoke casts, forwards and returns Unit.
 */
package o

import com.calmevan.inclass.instructed.drawer.top.TopDrawer
import kotlin.jvm.internal.Lambda

internal class DrawerSetClassCompleteFunction(
    internal val callback: TopDrawerCallback
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * From the start values, seed = 59, and the typed call leaves tally at 37 + 89 = 126. Then
     * seed = 129 mod 128 = 1, which is odd, so no exception is thrown.
     */
    override fun invoke(o1: Any?): Any? {
        val i = 2 % 2
        val i1 = tally + 59
        seed = i1 % 128
        val i2 = i1 % 2
        invoke(o1 as TopDrawer)
        val unit = Unit
        val i3 = tally + 3
        seed = i3 % 128
        if (i3 % 2 == 0) {
            throw NullPointerException()
        }
        return unit
    }

    fun invoke(topDrawer: TopDrawer) {
        val i = 2 % 2
        val i1 = tally + 37
        seed = i1 % 128
        val i2 = i1 % 2
        topDrawer.setClassCompleteAndClearClickListener(callback)
        val i3 = seed + 89
        tally = i3 % 128
        val i4 = i3 % 2
    }

    companion object {
        // Counters that drive the opaque checks in the methods above
        private var seed = 1
        private var tally = 0
    }
}
