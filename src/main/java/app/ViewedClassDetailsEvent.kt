/*
 * Builds an analytics event at construction from the source, filter, explicit flag, score, track
 * list holder, program properties and optional extras. getName reports the fixed event name.
 */
package app

import com.calmevan.browse.components.core.analytics.ArchivedRideFilter
import com.raltabex.analytics.core.inclass.TrainingProgramProperties

public open class ViewedClassDetailsEvent(
  source: String,
  playlistHolder: TrackListHolder,
  explicitFlag: Boolean,
  filter: ArchivedRideFilter?,
  typicalScore: String?,
  properties: TrainingProgramProperties?,
  extra: ExtraProperties? = null
) : AnalyticsEvent() {

  init {
    putProperty("Source", source)
    putAllProperties(ArchivedRideProperties(filter).getProperties())
    putAllProperties(ExplicitFlagProperties(explicitFlag).toProperties())
    putAllProperties(ExplicitFlagProperties(explicitFlag).toProperties())
    typicalScore?.let { putProperty("Typical Strive Score", it) }
    putAllProperties(
      DetailsProperties(playlistHolder.details).toProperties()
    )
    putProperty("Has Playlist", playlistHolder.playlist != null)
    putProperty("Additional Here Now Members", playlistHolder.additionalHereNowMembers)
    // Popular tags are added only when present and non-empty, so an empty list leaves the property
    // out.
    playlistHolder.popularWithTags
      ?.takeIf { it.isNotEmpty() }
      ?.let { putProperty("Popular With Tags", it) }
    // The explicit percentage is added only when a playlist exists, which is exactly when Has
    // Playlist is true.
    playlistHolder.playlist?.let { playlist ->
      val explicitPercent = PlaylistStats.percentExplicit(playlist)
      putProperty("Percent Tracks Explicit", explicitPercent)
    }
    putAllProperties(DurationProperties(properties).getProperties())
    extra?.let { putAllProperties(it.toProperties()) }
  }

  override fun getName(): String = NAME

  companion object {
    const val NAME = "Viewed Class Details"
  }
}
