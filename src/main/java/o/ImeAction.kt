/*
 * Inline wrapper over an Int that names IME actions. The private constructor means only the eight
 * companion constants are created from here.
 */
package o

@JvmInline
value class ImeAction private constructor(private val value: Int) {

    /**
     * Matching compares the wrapped Int, so a value holding 3 prints Search and any other unlisted
     * Int prints Invalid.
     */
    override fun toString(): String = when (this) {
        None -> "None"
        Default -> "Default"
        Go -> "Go"
        Search -> "Search"
        Send -> "Send"
        Previous -> "Previous"
        Next -> "Next"
        Done -> "Done"
        else -> "Invalid"
    }

    companion object {
        val None: ImeAction = ImeAction(0)
        val Default: ImeAction = ImeAction(1)
        val Go: ImeAction = ImeAction(2)
        val Search: ImeAction = ImeAction(3)
        val Send: ImeAction = ImeAction(4)
        val Previous: ImeAction = ImeAction(5)
        val Next: ImeAction = ImeAction(6)
        val Done: ImeAction = ImeAction(7)
    }
}
