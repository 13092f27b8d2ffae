/*
 * Adapts a receiver to a no-argument function: invoking it calls asInterface on the receiver cast
 * to Priority. Counters in the companion are shared by every instance and step around each call.
 */
package o

@Suppress("ALL")
internal class PriorityAsInterfaceRef(private val receiver: Any) : () -> Unit {
    public override operator fun invoke() {
        var step = counter + 59
        lastCounter = step % 128
        val odd = step % 2 != 0
        asInterface()
        if (odd) throw NullPointerException()
        step = counter + 33
        lastCounter = step % 128
    }

    public fun asInterface() {
        // From start, invoke sets lastCounter to 60; here it becomes 80, then 80 + 53 = 133 leaves
        // counter at 5, and 133 is odd, so nothing throws.
        var step = counter + 79
        lastCounter = step % 128
        (receiver as Priority).asInterface()
        step = lastCounter + 53
        counter = step % 128
        if (step % 2 == 0) throw NullPointerException()
    }

    // Call counters; a parity check that fails throws.
    private companion object {
        private var counter: Int = 1

        private var lastCounter: Int = 0
    }
}
