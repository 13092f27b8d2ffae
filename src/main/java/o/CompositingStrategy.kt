/*
 * Inline Int wrapper whose private constructor allows only the three companion values 0, 1 and 2.
 */
package o

@JvmInline
value class CompositingStrategy private constructor(private val value: Int) {
    companion object {
        val ModulateAlpha = CompositingStrategy(0)

        val Offscreen = CompositingStrategy(1)

        val Auto = CompositingStrategy(2)
    }
}
