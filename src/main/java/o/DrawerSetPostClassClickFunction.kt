/*
 * Captures three no-argument actions and registers them, in the order primary, secondary,
 * tertiary, with setPostClassClickListener on the TopDrawer it receives, returning Unit.
 */
package o

import com.calmevan.inclass.instructed.drawer.top.TopDrawer
import kotlin.jvm.internal.Lambda

internal class DrawerSetPostClassClickFunction(
    internal val primaryAction: () -> Unit,
    internal val secondaryAction: () -> Unit,
    internal val tertiaryAction: () -> Unit
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * seed becomes tally + 93, which is odd. tally = seed + 53 is then even, so the check after
     * the listener is set does not throw.
     */
    fun invoke(topDrawer: TopDrawer) {
        val i = 2 % 2
        val i1 = tally + 93
        seed = i1 % 128
        val i2 = i1 % 2
        topDrawer.setPostClassClickListener(primaryAction, secondaryAction, tertiaryAction)
        val i3 = seed + 53
        tally = i3 % 128
        if (i3 % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * The argument must be a TopDrawer. The counter steps here carry no branch.
     */
    override fun invoke(o1: Any?): Any? {
        val i = 2 % 2
        val i1 = seed + 85
        tally = i1 % 128
        val i2 = i1 % 2
        invoke(o1 as TopDrawer)
        val unit = Unit
        val i3 = seed + 49
        tally = i3 % 128
        val i4 = i3 % 2
        return unit
    }

    companion object {
        // Counters that drive the opaque checks in the methods above
        private var tally = 0
        private var seed = 1
    }
}
