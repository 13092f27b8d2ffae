/*
 * Wraps an Int as a typed flag with two named values; toString reports any other value as Invalid.
 */
package o

@JvmInline
value class EmojiSupportMatch private constructor(private val value: Int) {
    companion object {
        val Default = EmojiSupportMatch(0)

        val None = EmojiSupportMatch(1)
    }

    override fun toString() = when (value) {
        0 -> "EmojiSupportMatch.Default"
        1 -> "EmojiSupportMatch.None"
        else -> "Invalid(value=$value)"
    }
}
