/*
 * Pairs a Style with a PlaybackSupport; toString prints both under fixed labels.
 */
package app

data class StyledPlaybackSupport(
    val style: Style,
    val support: PlaybackSupport,
) {
    override fun toString(): String =
        "WebDialogParameters(accessgetALLcp=" + style + ", BuiltInFictitiousFunctionClassFactory=" + support + ")"
}
