package o

@Suppress("ALL")
internal class RenderSectionsFunctionRef(private val receiver: Any) : suspend (List<forSquareSize>) -> Unit {
    public override suspend fun invoke(list: List<forSquareSize>) {
        var step = lastCounter + 123
        counter = step % 128
        // Parity is taken before the delegate runs, because renderSections rewrites both counters.
        val even = step % 2 == 0
        renderSections(list)
        if (even) throw ArithmeticException("/ by zero")
        step = lastCounter + 115
        counter = step % 128
        if (step % 2 == 0) throw NullPointerException()
    }

    public suspend fun renderSections(list: List<forSquareSize>) {
        var step = lastCounter + 85
        counter = step % 128
        // The receiver is cast on every call, so one of another type fails with
        // ClassCastException.
        setMinDecodeIntervalMs.cancel(receiver as setMinDecodeIntervalMs, list)
        step = counter + 101
        lastCounter = step % 128
        if (step % 2 != 0) throw ArithmeticException("/ by zero")
    }

    // Call counters; a parity check that fails throws.
    private companion object {
        private var counter: Int = 1

        private var lastCounter: Int = 0
    }
}
