package app

/**
 * The tooltips whose seen state is kept under a [TooltipKey].
 */
sealed class TooltipKeys : TooltipKey {
    object ClassDetailsMusicTooltip : TooltipKeys()
}
