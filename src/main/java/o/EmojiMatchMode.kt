/*
 * Wraps an Int as a typed emoji match mode with two named constants and a readable string form.
 */
package o

@JvmInline
value class EmojiMatchMode private constructor(private val value: Int) {
    override fun toString(): String {
        // Matches by the wrapped value, so any other Int prints as Invalid with that value.
        return when (this) {
            DEFAULT_MATCH -> "EmojiSupportMatch.Default"
            NONE_MATCH -> "EmojiSupportMatch.None"
            else -> "Invalid(value=$value)"
        }
    }

    companion object {
        val DEFAULT_MATCH = EmojiMatchMode(0)

        val NONE_MATCH = EmojiMatchMode(1)
    }
}
