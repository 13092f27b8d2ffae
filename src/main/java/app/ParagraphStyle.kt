/*
 * Holds paragraph-level text settings whose defaults are unspecified or null and rejects a
 * negative line height at construction. merge combines two styles through mergeParagraphStyle.
 */
package app

data class ParagraphStyle(
    val textAlign: TextAlign = TextAlign.Unspecified,
    val textDirection: TextDirection = TextDirection.Unspecified,
    val lineHeight: TextUnit = TextUnit.Unspecified,
    val textIndent: TextIndent? = null,
    val platformStyle: PlatformStyle? = null,
    val lineHeightStyle: LineHeightStyle? = null,
    val lineBreak: LineBreak = LineBreak.Unspecified,
    val hyphens: Hyphens = Hyphens.Unspecified,
    val textMotion: TextMotion? = null,
) {
    init {
        // The negated comparison also rejects NaN, because NaN >= 0f is false, while an
        // unspecified line height skips the check. A line height of -2 raises
        // IllegalStateException with the value in the message.
        if (lineHeight != TextUnit.Unspecified &&
            !(lineHeight.value >= 0f)
        ) {
            error("lineHeight can't be negative (${lineHeight.value})")
        }
    }

    infix fun merge(other: ParagraphStyle?): ParagraphStyle {
        // A null other returns this same instance unchanged.
        if (other == null) return this

        return mergeParagraphStyle(
            paragraphStyle = this,
            textAlign = other.textAlign,
            textDirection = other.textDirection,
            lineHeight = other.lineHeight,
            textIndent = other.textIndent,
            platformStyle = other.platformStyle,
            lineHeightStyle = other.lineHeightStyle,
            lineBreak = other.lineBreak,
            hyphens = other.hyphens,
            textMotion = other.textMotion
        )
    }
}
