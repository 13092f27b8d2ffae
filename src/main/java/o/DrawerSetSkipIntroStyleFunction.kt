/*
 * Holds a TopDrawerCallback and applies it through setSkipIntroStyle to each TopDrawer it is
 * called with. The untyped invoke casts, forwards and returns Unit.
 */
package o

import com.calmevan.inclass.instructed.drawer.top.TopDrawer
import kotlin.jvm.internal.Lambda

internal class DrawerSetSkipIntroStyleFunction(
    internal val callback: TopDrawerCallback
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * tally stays even, so seed = tally + 43 is odd. The guarded branch is skipped and
     * setSkipIntroStyle is called once; tally = seed + 9 then stays even.
     */
    fun invoke(topDrawer: TopDrawer) {
        val i = 2 % 2
        val i1 = tally + 43
        seed = i1 % 128
        if (i1 % 2 == 0) {
            topDrawer.setSkipIntroStyle(callback)
            throw NullPointerException()
        }
        topDrawer.setSkipIntroStyle(callback)
        val i2 = seed + 9
        tally = i2 % 128
        val i3 = i2 % 2
    }

    override fun invoke(o1: Any?): Any? {
        val i = 2 % 2
        val i1 = seed + 35
        tally = i1 % 128
        val i2 = i1 % 2
        invoke(o1 as TopDrawer)
        val unit = Unit
        val i3 = seed + 41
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
