/*
 * An analytics event named "Expanded Class Playlist" that adds the upgrade's properties, then the
 * contender's.
 */
package app

open class ExpandedClassPlaylist(contender: Contender, upgrade: Upgrade) : AnalyticsEvent() {
    init {
        putAllProperties(upgrade.eventProperties())
        putAllProperties(contender.eventProperties())
    }
    override fun getName() = "Expanded Class Playlist"

    companion object
}
