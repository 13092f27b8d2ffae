/*
 * Derives card layout paddings from dimension resources, fetching each value from the provider
 * again on every property access rather than caching it.
 */
package o

class PaddingCalculator
    @Injectable constructor(private val provider: ResourceProvider) {
    private val innerPadding: Int
        get() {
            return provider.getDimensionPixelSize(R.dimen.completed_program_card_inner_padding)
        }

    private val outerPadding: Int
        get() {
            return provider.getDimensionPixelSize(R.dimen.completed_program_card_outer_padding)
        }

    private val outerPaddingRight: Int
        get() {
            return provider.getDimensionPixelSize(R.dimen.completed_program_card_outer_padding_right)
        }

    private val verticalPadding: Int
        get() {
            return provider.getDimensionPixelSize(R.dimen.completed_program_card_vertical_padding)
        }

    private val maxSize: Int
        get() {
            return provider.getDimensionPixelSize(R.dimen.completed_program_card_max_size)
        }

    val paddings: Pair<Int, Int>
        get() {
            return Pair(outerPadding, outerPaddingRight)
        }

    val padding: Int
        get() {
            return verticalPadding
        }

    val scaledVertical: Int
        get() {
            // Integer division truncates, so a vertical padding of 15 px gives 7.
            return verticalPadding / 2
        }

    // Centres a card of max size in the container; falls back to the outer padding when the card does not fit.
    fun centered(containerSize: Int): Int {
        // Example: max 300, inner 16 and outer 24 + 24 total 364, so a 360 container returns the
        // outer padding, while a 400 container returns (400 - 300) / 2 = 50; the inner and outer
        // paddings decide the branch but not the centred offset.
        return if (maxSize + innerPadding + (outerPadding + outerPaddingRight) > containerSize) {
            outerPadding
        } else {
            ((containerSize - maxSize) / 2.0f).toInt()
        }
    }
}
