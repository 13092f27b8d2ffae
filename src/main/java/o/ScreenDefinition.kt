package o

import kotlin.time.Duration

/**
 * A screen's name and the channels tracked for it; a channel's interval is null when it has none.
 */
class ScreenDefinition private constructor(
    val name: String,
    val channelIntervals: Map<UserSettingsManager, Duration?>,
) {
    override fun toString(): String = "ScreenDefinition(name=$name, channelIntervals=$channelIntervals)"

    companion object {
        @JvmStatic
        fun define(
            name: String,
            channelInternvals: Map<UserSettingsManager, Duration?> = emptyMap(),
        ): ScreenDefinition = ScreenDefinition(name, channelInternvals)
    }
}
