/*
 * Inline Int wrapper whose private constructor limits instances to the three companion constants.
 */
package o

@JvmInline
value class ContentScale private constructor(private val value: Int) {

    companion object {
        val zero: ContentScale = ContentScale(value = 0)

        val one: ContentScale = ContentScale(value = 1)

        val two: ContentScale = ContentScale(value = 2)
    }
}
