/*
 * Returns the browse-programs maximum width of cards plus inner spacing, read through the injected
 * DimensionResolver. Both branches ask for the same dimension resource, so the value does not
 * depend on the counters.
 */
package o

class CardSpacingProvider @Injectable constructor(private val dimensionResolver: DimensionResolver) {
    fun maxWidthOfCardsAndInnerSpacing(): Float {
        val i = counterB + 109
        counterA = i % 128
        val width: Float
        if ((if (i % 2 != 0) 59 else 7) != 59) {
            width = dimensionResolver.getDimension(BrowseProgramsR.dimen.browse_programs_max_width_of_cards_and_inner_spacing)
        } else {
            width = dimensionResolver.getDimension(BrowseProgramsR.dimen.browse_programs_max_width_of_cards_and_inner_spacing)
            val length = (null as Array<*>).size
        }
        val i2 = counterA + 51
        counterB = i2 % 128
        if ((if (i2 % 2 == 0) ' ' else '\\') != '\\') {
            val i3 = 21 / 0
            return width
        }
        return width
    }

    companion object {
        // Branch counters; their parity picks the path each call takes.
        private var counterA = 0
        /**
         * Shared by every instance through the companion object.
         */
        private var counterB = 1
    }
}
