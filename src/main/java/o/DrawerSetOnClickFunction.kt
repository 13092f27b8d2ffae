/*
 * Captures a View.OnClickListener and installs it on each TopDrawer it is invoked with. The
 * untyped invoke casts the argument, forwards it and returns Unit.
 */
package o

import android.view.View
import com.calmevan.inclass.instructed.drawer.top.TopDrawer
import kotlin.jvm.internal.Lambda

internal class DrawerSetOnClickFunction(
    internal val onClickListener: View.OnClickListener
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * tally only holds even values, so seed = tally + 87 is odd and i2 is 1. Later, tally = seed +
     * 123 is even, so both throws are skipped.
     */
    override fun invoke(o1: Any?): Any? {
        val i = 2 % 2
        val i1 = tally + 87
        seed = i1 % 128
        val i2 = i1 % 2
        invoke(o1 as TopDrawer)
        if (i2 == 0) {
            val unit = Unit
            throw NullPointerException()
        }
        val unit = Unit
        val i3 = seed + 123
        tally = i3 % 128
        if (i3 % 2 != 0) {
            throw NullPointerException()
        }
        return unit
    }

    /**
     * seed is odd, so tally = seed + 35 is even and the else branch sets the listener once.
     */
    fun invoke(topDrawer: TopDrawer) {
        val i = 2 % 2
        val i1 = seed + 35
        tally = i1 % 128
        if (i1 % 2 != 0) {
            topDrawer.setOnClickListener(onClickListener)
            val i2 = 37 / 0
        } else {
            topDrawer.setOnClickListener(onClickListener)
        }
    }

    companion object {
        // Counters that drive the opaque checks in the methods above
        private var tally = 0
        private var seed = 1
    }
}
