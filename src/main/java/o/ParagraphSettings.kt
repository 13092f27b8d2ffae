/*
 * Holds optional paragraph-level text settings, with line height unspecified by default, and
 * checks at construction that any specified line height is not negative. Raw integer values for
 * alignment, line breaking and hyphenation are worked out once, with each type's default used when
 * the setting is unset. merge lays another instance's settings over this one through
 * ParagraphSettingsMerge, and copy builds a new instance with chosen overrides. equals and
 * hashCode both cover all nine properties.
 */
package o

class ParagraphSettings constructor(val textAlign: TextAlign? = null, val textDirection: TextDirection? = null, val lineHeight: Long = SizeUnit.unspecified(), val textIndent: TextIndent? = null, val platformStyle: PlatformStyle? = null, val lineHeightStyle: LineHeightStyle? = null, val lineBreak: LineBreak? = null, val hyphens: Hyphens? = null, val textMotion: TextMotion? = null) {
    // Raw values, falling back to the type's default when the property is unset.
    private val textAlignHash = if (textAlign != null) textAlign.rawValue() else TextAlign.defaultValue()
    private val lineBreakHash = if (lineBreak != null) lineBreak.rawValue() else LineBreak.defaultValue()
    private val hyphensHash = if (hyphens != null) hyphens.rawValue() else Hyphens.defaultValue()

    init {
        // An unspecified line height skips the sign test; a specified value such as -2.0f makes
        // check throw IllegalStateException with that value in the message.
        check(SizeUnit.areEqual(lineHeight, SizeUnit.unspecified()) || SizeUnit.floatValue(lineHeight) >= 0.0f) { "lineHeight can't be negative (${SizeUnit.floatValue(lineHeight)})" }
    }

    /**
     * Returns the stored value, so an unset textAlign reports TextAlign's default instead of null.
     */
    fun textAlignValue(): Int {
        return textAlignHash
    }

    fun lineBreakValue(): Int {
        return lineBreakHash
    }

    fun hyphensValue(): Int {
        return hyphensHash
    }

    fun merge(other: ParagraphSettings?): ParagraphSettings {
        // A null argument returns this same instance; otherwise every property of other is passed
        // along, and ParagraphSettingsMerge decides which values win.
        return other?.let { otherStyle ->
            ParagraphSettingsMerge.merge(
                this,
                otherStyle.textAlign,
                otherStyle.textDirection,
                otherStyle.lineHeight,
                otherStyle.textIndent,
                otherStyle.platformStyle,
                otherStyle.lineHeightStyle,
                otherStyle.lineBreak,
                otherStyle.hyphens,
                otherStyle.textMotion
            )
        } ?: this
    }

    /**
     * Each parameter defaults to the current value, so copy(hyphens = h) changes only hyphens, and
     * the new instance runs the line-height check again.
     */
    fun copy(textAlign: TextAlign? = this.textAlign, textDirection: TextDirection? = this.textDirection, lineHeight: Long = this.lineHeight, textIndent: TextIndent? = this.textIndent, platformStyle: PlatformStyle? = this.platformStyle, lineHeightStyle: LineHeightStyle? = this.lineHeightStyle, lineBreak: LineBreak? = this.lineBreak, hyphens: Hyphens? = this.hyphens, textMotion: TextMotion? = this.textMotion): ParagraphSettings {
        return ParagraphSettings(textAlign, textDirection, lineHeight, textIndent, platformStyle, lineHeightStyle, lineBreak, hyphens, textMotion)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ParagraphSettings) return false
        if (textAlign != other.textAlign) return false
        if (textDirection != other.textDirection) return false
        // lineHeight is a Long, so it is compared through SizeUnit.areEqual rather than the plain
        // inequality used for the other fields.
        if (!SizeUnit.areEqual(lineHeight, other.lineHeight)) return false
        if (textIndent != other.textIndent) return false
        if (platformStyle != other.platformStyle) return false
        if (lineHeightStyle != other.lineHeightStyle) return false
        if (lineBreak != other.lineBreak) return false
        if (hyphens != other.hyphens) return false
        if (textMotion != other.textMotion) return false
        return true
    }

    override fun hashCode(): Int {
        // Fields are folded with the 31 multiplier, unset properties add 0, and the alignment,
        // direction, line-break and hyphens fields hash through their raw values.
        var result = textAlign?.let { TextAlign.hashOf(it.rawValue()) } ?: 0
        result = 31 * result + (textDirection?.let { TextDirection.hashOf(it.rawValue()) } ?: 0)
        result = 31 * result + SizeUnit.hashOf(lineHeight)
        result = 31 * result + (textIndent?.hashCode() ?: 0)
        result = 31 * result + (platformStyle?.hashCode() ?: 0)
        result = 31 * result + (lineHeightStyle?.hashCode() ?: 0)
        result = 31 * result + (lineBreak?.let { LineBreak.hashOf(it.rawValue()) } ?: 0)
        result = 31 * result + (hyphens?.let { Hyphens.hashOf(it.rawValue()) } ?: 0)
        result = 31 * result + (textMotion?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The printed label is ParagraphStyle, and line height is shown through SizeUnit.format
        // rather than as its raw Long.
        return "ParagraphStyle(textAlign=$textAlign, textDirection=$textDirection, lineHeight=${SizeUnit.format(lineHeight)}, textIndent=$textIndent, platformStyle=$platformStyle, lineHeightStyle=$lineHeightStyle, lineBreak=$lineBreak, hyphens=$hyphens, textMotion=$textMotion)"
    }
}
