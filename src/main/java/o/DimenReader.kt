/*
 * Each property reads its dimension from the injected source on every access, with no caching. The
 * left and right values are minimum paddings under browse_programs keys, while top and bottom use
 * available_programs keys.
 */
package o

/**
 * Convenience wrapper for obtaining dimension resources.
 */
class DimenReader @Injectable constructor(private val source: DimensionSource) {

    val minimumPaddingLeft: Float
        get() = source.getDimension(R.dimen.browse_programs_minimum_padding_left)

    val minimumPaddingRight: Float
        get() = source.getDimension(R.dimen.browse_programs_minimum_padding_right)

    val paddingTop: Float
        get() = source.getDimension(R.dimen.available_programs_padding_top)

    val paddingBottom: Float
        get() = source.getDimension(R.dimen.available_programs_padding_bottom)

    val innerSpacing: Float
        get() = source.getDimension(R.dimen.browse_programs_inner_spacing)

}
