/*
 * Adapts a receiver to a String consumer that hands each string to INotificationSideChannel on the
 * receiver cast to Priority.
 */
package o

@Suppress("ALL")
internal class PriorityStringRef(private val receiver: Any) : (String) -> Unit {
    public override operator fun invoke(s: String) {
        val step = lastCounter + 119
        counter = step % 128
        forward(s)
        if (step % 2 == 0) throw NullPointerException()
    }

    public fun forward(s: String) {
        var step = lastCounter + 89
        counter = step % 128
        (receiver as Priority).INotificationSideChannel(s)
        // From start, counter is 89 here, so 89 + 111 = 200 is even: nothing throws, and
        // lastCounter becomes 72.
        step = counter + 111
        lastCounter = step % 128
        if (step % 2 != 0) throw NullPointerException()
    }

    // Call counters; a parity check that fails throws.
    private companion object {
        private var counter: Int = 1

        private var lastCounter: Int = 0
    }
}
