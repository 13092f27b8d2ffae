/*
 * Supplies fixed draw parameters: default packed size, left-to-right layout and density factors of
 * 1.0.
 */
package app

private object CoordinatesProvider : DrawParams {
    override val size = PackedSize.Companion.defaultValue()
    override val layoutDirection = LayoutDirection.Ltr
    override val density = DensityFactory.create(
        1.0F,
        1.0F,
    )
}
