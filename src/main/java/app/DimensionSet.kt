/*
 * Holds six Dimension slots that can be added together slot by slot, or turned into a six-slot
 * PixelSet by converting each slot through UnitConverter against the given Resources.
 */
package app

import android.content.res.Resources

data class DimensionSet(
    val first: Dimension = Dimension(),
    val second: Dimension = Dimension(),
    val third: Dimension = Dimension(),
    val fourth: Dimension = Dimension(),
    val fifth: Dimension = Dimension(),
    val sixth: Dimension = Dimension()
) : Measurable.Ops {
    /**
     * Adds by position only: first with first, second with second, and so on. Any mixing of units
     * inside a slot is left to Dimension's own plus.
     */
    operator fun plus(other: DimensionSet): DimensionSet {
        return DimensionSet(
            first + other.first,
            second + other.second,
            third + other.third,
            fourth + other.fourth,
            fifth + other.fifth,
            sixth + other.sixth
        )
    }

    /**
     * Each pixel slot is that slot's amount times UnitConverter's pixel value for its unit. The
     * value depends on the given resources.
     */
    fun toPixels(resources: Resources): PixelSet {
        // For example, a slot with amount 2 whose unit converts to 3 pixels becomes Pixels(6).
        return PixelSet(
            Pixels(first.amount() * UnitConverter.toPixels(first.unit(), resources)),
            Pixels(second.amount() * UnitConverter.toPixels(second.unit(), resources)),
            Pixels(third.amount() * UnitConverter.toPixels(third.unit(), resources)),
            Pixels(fourth.amount() * UnitConverter.toPixels(fourth.unit(), resources)),
            Pixels(fifth.amount() * UnitConverter.toPixels(fifth.unit(), resources)),
            Pixels(sixth.amount() * UnitConverter.toPixels(sixth.unit(), resources))
        )
    }
}
