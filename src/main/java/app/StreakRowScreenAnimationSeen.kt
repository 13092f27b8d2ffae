/*
 * Wraps a StreakRowViewModel as a one-argument function, so a caller holding a Function1 can
 * report a StreakRowAnimation to its onAnimationSeen.
 */
package app

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to [StreakRowViewModel.onAnimationSeen]. */
internal class StreakRowScreenAnimationSeen(obj: Any?) : FunctionReferenceImpl(1, obj, StreakRowViewModel::class.java, "onAnimationSeen", "onAnimationSeen(Lcom/calmevan/compose/components/kinetic/calendar/StreakRowAnimation;)V", 0), Function1<StreakRowAnimation, Unit> {
    /**
     * The stored receiver is cast on each call.
     */
    override fun invoke(animation: StreakRowAnimation) {
        (this.receiver as StreakRowViewModel).onAnimationSeen(animation)
    }
}
