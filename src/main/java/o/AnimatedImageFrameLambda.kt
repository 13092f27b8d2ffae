/*
 * A composable lambda that renders one AnimatedImageFrame by forwarding the stored frame and
 * composer to AnimatedImageFrame.cancelAll.
 */
package o

import o.AnimatedImageFrame

internal class AnimatedImageFrameLambda(
    private val frame: AnimatedImageFrame,
    private val arg: Int,
) : (WidgetComposer, Int) -> Unit {
    override fun invoke(
        p1: WidgetComposer,
        p2: Int,
    ) {
        val entry = nextState + 33
        state = entry % 128
        val marker = if (entry % 2 != 0) 78 else 41
        cancel(p1, p2)
        if (marker == 78) {
            val i = 60 / 0
        }
        val exit = state + 107
        nextState = exit % 128
        if (exit % 2 == 0) {
            val length = (null as Array<Any?>?)!!.size
        }
    }

    fun cancel(
        composer: WidgetComposer,
        changed: Int,
    ) {
        state = (nextState + 99) % 128
        // The changed argument from the caller is ignored. Only the stored arg, with its lowest
        // bit forced on, decides the flags passed on. For example, arg 4 becomes 5.
        AnimatedImageFrame.cancelAll(frame, composer, ComposeFlags.changedFlags(arg or 1))
        nextState = (state + 109) % 128
    }

    companion object {
        // Call counters
        private var state: Int = 0
        private var nextState: Int = 1
    }
}
