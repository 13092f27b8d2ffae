/*
 * Holds immutable panel settings in data classes whose equality and copy come from their
 * properties; enabled defaults to false and flags to zero.
 */
package o

data class PanelConfig(
    val code: Int,
    val label: String,
    val colors: ColorPair = ColorPair(
        SocialShareBottomsheetModule.Attr.color_background_accentGreenSubtle,
        SocialShareBottomsheetModule.Attr.color_background_accentGreen
    ),
    val builder: Badge? = null,
    val subtitle: String? = null,
    val enabled: Boolean = false,
    val flags: Int = 0
) {
    /**
     * A null count lets a badge carry a title with no number.
     */
    data class Badge(val title: String, val count: Int?)

    data class ColorPair(val first: Int, val second: Int)
}
