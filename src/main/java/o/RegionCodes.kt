package o

/**
 * Appends a modifier that holds [value] as a fixed dimension.
 */
public fun GlanceModifier.applyFloat(
    value: Float
): GlanceModifier = then(
    DimensionModifier(
        Dimension.Dp(value)
    )
)
