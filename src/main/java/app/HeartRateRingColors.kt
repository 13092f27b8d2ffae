/*
 * Resolves the heart-rate ring colours once at construction into two lists, both starting with the
 * inactive colour.
 */
package app

import o.ColorResolver

class HeartRateRingColors @InjectConstructor constructor(colors: ColorResolver) {

    val inactiveOnly: List<Int> = listOf(
        colors.getColor(HeartRateRes.color.heart_rate_ring_inactive)
    )

    /**
     * Index 0 is the inactive colour, and indexes 1 to 5 hold the colours for zones 1 to 5.
     */
    val allZones: List<Int> = listOf(
        colors.getColor(HeartRateRes.color.heart_rate_ring_inactive),
        colors.getColor(HeartRateRes.color.heart_rate_zone_1),
        colors.getColor(HeartRateRes.color.heart_rate_zone_2),
        colors.getColor(HeartRateRes.color.heart_rate_zone_3),
        colors.getColor(HeartRateRes.color.heart_rate_zone_4),
        colors.getColor(HeartRateRes.color.heart_rate_zone_5)
    )

}
