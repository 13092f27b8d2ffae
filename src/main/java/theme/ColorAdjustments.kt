/*
 * Passes a color and a fixed 0.5f to ColorSupport.copy behind a deprecated static entry, and
 * advances two private counters on each call.
 */
package theme

public object ColorAdjustments {
    // Branch counters: evenCounter always stays even and oddCounter odd.
    private var evenCounter: Int = 0
    private var oddCounter: Int = 1

    @Deprecated(message = "Do not modify colors dynamically. All colors should be referenced from the RaltabexTheme.colors")
    @JvmStatic
    public fun withHalfAlpha(color: Long): Long {
        val guard = 2 % 2
        val step = oddCounter + 21
        // With oddCounter at 1, step is 22 and evenCounter becomes 22, then 27 goes into
        // oddCounter, so both parities are kept.
        evenCounter = step % 128
        val parity = step % 2
        val darkerColor = ColorSupport.copy(color, 0.5f)
        val nextStep = evenCounter + 5
        oddCounter = nextStep % 128
        val nextParity = nextStep % 2
        return darkerColor
    }
}
