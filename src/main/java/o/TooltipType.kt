package o

/**
 * The tooltips whose seen state is kept under a [SeenKey].
 */
sealed class TooltipType : SeenKey {
    object MusicPrivacyTooltip : TooltipType()
}
