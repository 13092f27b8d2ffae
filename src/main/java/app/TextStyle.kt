package app

/**
 * Styling attributes for a chunk of text.
 *
 * @param color the color of chunk of text.
 * @param fontSize the font size of the text.
 * @param fontWeight the typeface thickness of the text.
 * @param fontStyle the typeface variant to use for the text.
 * @param textAlign the alignment of the text.
 * @param textDecoration the decoration to paint on the text.
 * @param fontFamily the font family to be used for this chunk of text.
 */
data class TextStyle(
    val color: Color = ColorDefaults.defaultColor(),
    val fontSize: FontSize? = null,
    val fontWeight: FontWeight? = null,
    val fontStyle: FontStyle? = null,
    val textAlign: TextAlign? = null,
    val textDecoration: TextDecoration? = null,
    val fontFamily: FontFamily? = null
) {
    // textDecoration is hashed and printed ahead of textAlign
    override fun hashCode(): Int {
        // This covers the same seven fields as the generated equals, so equal styles always hash
        // equally. The order changes only the value, and null fields add 0.
        var result = color.hashCode()
        result = 31 * result + (fontSize?.hashCode() ?: 0)
        result = 31 * result + (fontWeight?.hashCode() ?: 0)
        result = 31 * result + (fontStyle?.hashCode() ?: 0)
        result = 31 * result + (textDecoration?.hashCode() ?: 0)
        result = 31 * result + (textAlign?.hashCode() ?: 0)
        result = 31 * result + (fontFamily?.hashCode() ?: 0)
        return result
    }

    /**
     * Fields appear in the same order as in hashCode, not the constructor order.
     */
    override fun toString(): String =
        "TextStyle(color=$color, fontSize=$fontSize, fontWeight=$fontWeight, fontStyle=$fontStyle, " +
            "textDecoration=$textDecoration, textAlign=$textAlign, fontFamily=$fontFamily)"
}
