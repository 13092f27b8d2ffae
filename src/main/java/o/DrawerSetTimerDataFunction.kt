/*
 * Holds a TransitionDuration and passes it to setTimerData on the TopDrawer it receives. The
 * untyped invoke casts the argument and returns Unit.
 */
package o

import com.calmevan.inclass.instructed.drawer.top.TopDrawer
import kotlin.jvm.internal.Lambda

internal class DrawerSetTimerDataFunction(
    internal val transitionDuration: TransitionDuration
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * tally only holds even values, so seed = tally + 85 is odd. The guarded branch is skipped and
     * setTimerData runs once.
     */
    fun invoke(topDrawer: TopDrawer) {
        val i = 2 % 2
        val i1 = tally + 85
        seed = i1 % 128
        if (i1 % 2 == 0) {
            topDrawer.setTimerData(transitionDuration)
            throw NullPointerException()
        }
        topDrawer.setTimerData(transitionDuration)
    }

    /**
     * tally = seed + 121 is even, so i2 is 0 and the else branch is taken. From the start values,
     * tally is 122.
     */
    override fun invoke(o1: Any?): Any? {
        val i = 2 % 2
        val i1 = seed + 121
        tally = i1 % 128
        val i2 = i1 % 2
        invoke(o1 as TopDrawer)
        val unit: Unit
        if (i2 != 0) {
            unit = Unit
            val i3 = 99 / 0
        } else {
            unit = Unit
        }
        val i3 = tally + 111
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
