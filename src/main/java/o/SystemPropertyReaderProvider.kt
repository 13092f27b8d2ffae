/*
 * Supplies the lazy initializer for SystemPropertyReader's companion instance, returning the
 * reader held by SystemPropertyReader.Holder after stepping its own counters.
 */
package o

internal object SystemPropertyReaderProvider : Function0<SystemPropertyReader> {
    override fun invoke(): SystemPropertyReader {
        val i = counterB + 67
        counterA = i % 128
        counterA = (counterB + 97) % 128
        val allocate = SystemPropertyReader.Holder.instance
        counterB = (counterA + 45) % 128
        // The check uses the sum taken before the Holder call. init leaves counterB at 1, so the
        // first call computes 68, which is even, and returns.
        if (i % 2 != 0) throw NullPointerException()
        counterA = (counterB + 91) % 128
        return allocate
    }

    // Rolling counters; on some parities invoke throws.
    private var counterA = 0
    private var counterB = 1

    init {
        counterA = (counterB + 25) % 128
    }
}
