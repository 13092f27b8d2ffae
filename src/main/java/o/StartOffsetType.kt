/*
 * Inline value class over an Int with only two instances, Start (1) and Unset (-1). The private
 * constructor stops other values from being created.
 */
package o

@JvmInline
value class StartOffsetType private constructor(private val value: Int) {
    public companion object {
        public val Start: StartOffsetType = StartOffsetType(1)
        public val Unset: StartOffsetType = StartOffsetType(-1)
    }
}
