/*
 * Wraps an Int in an inline value class whose two named constants are read from
 * PlaybackSpeedDefaults on each access.
 */
package o

@JvmInline
value class PlaybackSpeed(val value: Int) {

    companion object {
        val LongPress: PlaybackSpeed
            get() = PlaybackSpeedDefaults.longPress

        val TextHandleMove: PlaybackSpeed
            get() = PlaybackSpeedDefaults.textHandleMove
    }

    /**
     * Matching is by wrapped value, so any other Int prints Invalid.
     */
    override fun toString(): String = when (this) {
        LongPress -> "LongPress"
        TextHandleMove -> "TextHandleMove"
        else -> "Invalid"
    }
}
