/*
 * Captures a click listener and installs it as the skip-intro listener on the TopDrawer passed in.
 * The untyped invoke returns Unit.
 */
package o

import android.view.View
import com.calmevan.inclass.instructed.drawer.top.TopDrawer
import kotlin.jvm.internal.Lambda

internal class DrawerSetSkipIntroClickFunction(
    internal val onClickListener: View.OnClickListener
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    fun invoke(topDrawer: TopDrawer) {
        val i = 2 % 2
        val i1 = tally + 5
        seed = i1 % 128
        val i2 = i1 % 2
        topDrawer.setSkipIntroOnClickListener(onClickListener)
        val i3 = seed + 101
        tally = i3 % 128
        val i4 = i3 % 2
    }

    /**
     * seed only takes odd values, so tally = seed + 37 is even, i2 is 0 and the guarded division
     * is not reached. From the start values, tally is 38 here.
     */
    override fun invoke(o1: Any?): Any? {
        val i = 2 % 2
        val i1 = seed + 37
        tally = i1 % 128
        val i2 = i1 % 2
        invoke(o1 as TopDrawer)
        val unit = Unit
        if (i2 != 0) {
            val i3 = 97 / 0
        }
        val i3 = tally + 45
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
