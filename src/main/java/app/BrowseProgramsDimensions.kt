/*
 * Exposes the maximum width of cards with their inner spacing for the browse-programs screen, read
 * from the injected ResourceProvider.
 */
package app

import o.R

class BrowseProgramsDimensions @Injected constructor(private val dimens: ResourceProvider) {

    /**
     * Reads the dimension again on every access rather than caching it.
     */
    val cardSpacing: Float
        get() {
            counter = (flag + 17) % 128
            val value = dimens.getDimension(R.dimen.browse_programs_max_width_of_cards_and_inner_spacing)
            flag = (counter + 41) % 128
            return value
        }

    companion object {
        private var counter = 0
        private var flag = 1
    }
}
