package o

/**
 * Fields are exposed directly to Java; equality compares all three strings.
 */
data class TooltipText(
    @JvmField val primary: String,
    @JvmField val secondary: String,
    @JvmField val tertiary: String,
) {
    // Fixed text form, independent of the property names.
    override fun toString(): String =
        "accessshowTooltip(accessgetALLcp=" + primary + ", setIconSize=" + secondary +
            ", findIgnoreUnknownProperties=" + tertiary + ")"
}
