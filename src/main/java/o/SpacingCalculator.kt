package o

import javax.inject.Inject

/**
 * Calculates the horizontal padding for the unjoined program overview.
 * If content of [hugeSize] width plus the default padding on both sides fits
 * into the screen width, the padding that centers the content is returned;
 * otherwise the default padding is used.
 */
class SpacingCalculator @Inject constructor(localeModule: ResourceProvider) {
    private val hugeSize: Int =
        localeModule.getDimensionPixelSize(DesignR.dimen.xxHugeSize)

    private val padding: Int =
        localeModule.getDimensionPixelSize(ProgramsR.dimen.unjoined_program_overview_horizontal_padding)

    /**
     * Example: padding 16, hugeSize 300. Screen 360: 332 fits, giving 30. Screen 320: 332 exceeds
     * it, giving 16.
     */
    fun calculate(screenWidth: Int): Int =
        if (padding * 2 + hugeSize <= screenWidth) {
            ((screenWidth - hugeSize) / 2f).toInt()
        } else {
            padding
        }
}
