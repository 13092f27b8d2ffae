/*
 * Holds platform paragraph options, font padding and emoji matching, as a value compared on both
 * fields.
 */
package o

class PlatformParagraphStyle {
    val includeFontPadding: Boolean
    val emojiSupportMatch: EmojiSupportMatch

    /**
     * This public constructor always uses the default emoji matching; only the private constructor
     * can set another mode.
     */
    constructor(includeFontPadding: Boolean) {
        this.includeFontPadding = includeFontPadding
        this.emojiSupportMatch = EmojiSupportMatch.Default
    }

    private constructor(emojiSupportMatch: EmojiSupportMatch, includeFontPadding: Boolean) {
        this.includeFontPadding = includeFontPadding
        this.emojiSupportMatch = emojiSupportMatch
    }

    /**
     * Font padding is off here, which is also what Default holds.
     */
    constructor() : this(EmojiSupportMatch.Default, false)

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PlatformParagraphStyle) {
            return false
        }
        if (this.includeFontPadding != other.includeFontPadding) {
            return false
        }
        if (this.emojiSupportMatch != other.emojiSupportMatch) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // For example, padding true hashes to 1231, giving 1231 * 31 plus the emoji hash.
        return includeFontPadding.hashCode() * 31 + emojiSupportMatch.hashCode()
    }

    fun merge(other: PlatformParagraphStyle?): PlatformParagraphStyle {
        // Not field-wise: any non-null other replaces this whole style, and null keeps this.
        return other ?: this
    }

    override fun toString(): String {
        return "PlatformParagraphStyle(includeFontPadding=" + includeFontPadding + ", emojiSupportMatch=" + emojiSupportMatch + ")"
    }

    companion object {
        val Default: PlatformParagraphStyle = PlatformParagraphStyle()
    }
}
