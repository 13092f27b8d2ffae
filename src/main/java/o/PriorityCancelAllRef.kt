/*
 * Adapts a receiver to a function of movement data, navigation source and a flag, forwarding each
 * call to cancelAll on the receiver cast to Priority; a receiver of another type fails the cast.
 */
package o

import com.calmevan.circuits.dto.CircuitsMovementUiData
import com.calmevan.navigation.common.NavigationSource

@Suppress("ALL", "WRONG_DECLARATION_ORDER_IN_INIT_BLOCK")
internal class PriorityCancelAllRef(private val receiver: Any) : (CircuitsMovementUiData, NavigationSource, Boolean) -> Unit {
    public override operator fun invoke(data: CircuitsMovementUiData, source: NavigationSource, flag: Boolean) {
        val step = lastCounter + 73
        counter = step % 128
        cancelAllValues(data, source, flag)
        // step is computed before the forward call, so cancelAll has already run when this check
        // throws; from start step is 73, which is odd, so nothing throws.
        if (step % 2 == 0) throw ArithmeticException("/ by zero")
    }

    public fun cancelAllValues(data: CircuitsMovementUiData, source: NavigationSource, flag: Boolean) {
        // From start counter is 73, so step is 74, and then 74 + 79 = 153 leaves counter at 25.
        var step = counter + 1
        lastCounter = step % 128
        (receiver as Priority).cancelAll(data, source, flag)
        step = lastCounter + 79
        counter = step % 128
    }

    // Call counters; a parity check that fails throws.
    private companion object {
        private var counter: Int = 1

        private var lastCounter: Int = 0
    }
}
