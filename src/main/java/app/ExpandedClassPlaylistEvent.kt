/*
 * Analytics event named "Expanded Class Playlist". At construction it merges the playlist info's
 * properties first and the event source's properties second.
 */
package app

public open class ExpandedClassPlaylistEvent(source: EventSourceInfo, playlistInfo: ClassPlaylistInfo) : AnalyticsEvent() {

    init {
        putAllProperties(playlistInfo.toProperties())
        putAllProperties(source.toProperties())
    }

    override fun getName(): String {
        val i = primaryCounter + 63
        secondaryCounter = i % 128
        val i2 = secondaryCounter + 11
        primaryCounter = i2 % 128
        // Secondary is always even, so i2 = secondary + 11 is odd and this branch is skipped.
        // After load, 1 + 63 = 64 and 64 + 11 = 75.
        if (i2 % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
        return "Expanded Class Playlist"
    }

    companion object {
        // Branch counters; some of their states lead into paths that throw.
        private var primaryCounter = 1
        private var secondaryCounter = 0

        init {
            val i = primaryCounter + 87
            secondaryCounter = i % 128
            // 1 + 87 = 88 is even, so loading the class skips this branch.
            if (i % 2 != 0) {
                (null as Array<Any>?)!!.size
            }
        }
    }
}
