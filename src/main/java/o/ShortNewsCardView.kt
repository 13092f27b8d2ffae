/*
 * Defines three cache events, Placed, Styled and Framed, that carry the same device, ratio, count,
 * timestamp, scale, alpha and IconSize fields. Because the base class is sealed, a when over a
 * ShortNewsCardView can cover the three subclasses exhaustively. IconSize groups four integers and
 * can be built from an array, formatted or checked for order.
 */
package o

import com.calmevan.common.dto.CompanionDevice

sealed class ShortNewsCardView: CacheEvent() {
    abstract val size: IconSize
    abstract val ratio: Double
    abstract val count: Int


    /**
     * Styled and Framed declare the same parameters with the same defaults, so copy and equality
     * work alike across the three, while data-class equality still tells the subclasses apart.
     */
    data class Placed(
            override val device: CompanionDevice,
            override val ratio: Double,
            override val count: Int,
            @JvmField val timestamp: Long,
            @JvmField val scaleX: Double = 0.0,
            @JvmField val scaleY: Double = 0.0,
            @JvmField val scaleZ: Double = 0.0,
            override val alpha: Float = -1.0f,
            override val size: IconSize = IconSize()): ShortNewsCardView()

    data class Styled(
            override val device: CompanionDevice,
            override val ratio: Double,
            override val count: Int,
            @JvmField val timestamp: Long,
            @JvmField val scaleX: Double = 0.0,
            @JvmField val scaleY: Double = 0.0,
            @JvmField val scaleZ: Double = 0.0,
            override val alpha: Float = -1.0f,
            override val size: IconSize = IconSize()): ShortNewsCardView()

    data class Framed(
            override val device: CompanionDevice,
            override val ratio: Double,
            override val count: Int,
            @JvmField val timestamp: Long,
            @JvmField val scaleX: Double = 0.0,
            @JvmField val scaleY: Double = 0.0,
            @JvmField val scaleZ: Double = 0.0,
            override val alpha: Float = -1.0f,
            override val size: IconSize = IconSize()): ShortNewsCardView()

    data class IconSize(
            val first: Int = 0,
            val second: Int = 0,
            val third: Int = 0,
            val fourth: Int = 0,
    ) {
        // Ignores this instance's own values; an array of any size but four, empty included,
        // yields all zeros, so arrayOf(1,2,3) gives IconSize(0,0,0,0).
        fun fromArray(values: Array<Int>): IconSize {
            if (values.size == 4) {
                return IconSize(
                    values[0], values[1],
                    values[2], values[3]
                )
            }
            return IconSize()
        }

        // IconSize(1,2,3,4) yields "1,2,3,4", with no spaces.
        fun describe() = "$first,$second,$third,$fourth"

        // True when the four values are in strictly ascending order.
        fun isInRange(): Boolean {
            // Rejects equal neighbours, so IconSize(2,2,3,4) and the all-zero default both return
            // false.
            if (first + 1 > second) return false

            return second < third && third < fourth
        }
    }
}
