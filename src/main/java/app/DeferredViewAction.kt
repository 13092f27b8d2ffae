package app

import android.view.View
import kotlin.jvm.internal.Ref

/**
 * Runnable that hands the captured reference, function and view to [CallDispatcher].
 */
class DeferredViewAction(
    @JvmField val target: Ref.ObjectRef<*>,
    @JvmField val block: Function2<*, *, *>,
    @JvmField val view: View,
) : Runnable {

    public override fun run() {
        // Array order is target, block, view; the time is truncated to Int, so it wraps.
        CallDispatcher.dispatch(
            arrayOf(
                target,
                block,
                view
            ),
            952698899,
            -952698899,
            (System.currentTimeMillis().toInt())
        )
    }
}
