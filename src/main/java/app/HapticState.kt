/*
 * Pairs a haptic level with the timing and click data that TimedSource requires.
 */
package app

import java.time.Instant
import java.time.ZoneOffset

data class HapticState(
    val level: Int,
    override val timestamp: Instant,
    override val offset: ZoneOffset?,
    override val click: ItemClick,
) : TimedSource {
    companion object {
        @JvmField
        val levelByName = mapOf("light" to 1, "medium" to 2, "heavy" to 3)

        /**
         * Inverts levelByName, which is lossless because the levels are distinct: nameByLevel[2]
         * is "medium".
         */
        @JvmField
        val nameByLevel = levelByName.map { (key, value) -> value to key }.toMap()
    }
}
