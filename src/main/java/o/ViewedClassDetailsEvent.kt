/*
 * Records a "Viewed Class Details" analytics event whose properties are all added while it is
 * constructed. The properties come from the source, filter, class details, stats, playlist, tags,
 * program properties and optional extras. getName returns the fixed NAME constant. Most properties
 * are always added, but several depend on a value being present or a flag being set.
 */
package o

import analytics.AnalyticsEvent
import com.calmevan.browse.components.core.analytics.ArchivedRideFilter
import com.raltabex.analytics.core.inclass.TrainingProgramProperties
import com.raltabex.dto.music.Playlist

public open class ViewedClassDetailsEvent(
    source: String,
    details: ClassDetails,
    collectDetails: Boolean,
    filter: ArchivedRideFilter?,
    typicalStriveScore: String?,
    programProperties: TrainingProgramProperties?,
    extraProperties: ExtraProperties? = null,
    includeExplicit: Boolean
) :
    AnalyticsEvent() {
    override fun getName(): String {
        return NAME
    }

    init {
        putProperty("Source", source)
        putAllProperties(EventCount(filter).getProperties())
        putAllProperties(ClassDetailsCollector(collectDetails).values())
        putAllProperties(ClassDetailsCollector(collectDetails).values())
        // The typical score is added only when it is non-null, so a null score leaves the key
        // absent.
        if (typicalStriveScore != null) {
            putProperty("Typical Strive Score", typicalStriveScore)
        }
        putAllProperties(ClassStats(details.statsSource()).values())
        // This flag is true whenever a playlist exists, even when includeExplicit is false.
        putProperty("Has Playlist", details.playlist() != null)
        putProperty("Additional Here Now Members", details.hereNowMembers())

        val popularTags: List<String>? = details.popularTags()
        // A null tag list and an empty tag list both leave "Popular With Tags" out.
        if (popularTags != null && !popularTags.isEmpty()) {
            putProperty("Popular With Tags", popularTags)
        }

        val playlist: Playlist? = details.playlist()
        // The explicit percentage needs both a playlist and includeExplicit; if either is missing,
        // the property is omitted.
        if (playlist != null && includeExplicit) {
            putProperty(
                "Percent Tracks Explicit",
                ExplicitTracks.values(playlist)
            )
        }

        putAllProperties(ProgramPropertiesMapper(programProperties).getProperties())

        // Extra properties are merged after all the built-in ones.
        if (extraProperties != null) {
            putAllProperties(extraProperties.asMap())
        }
    }

    public companion object {
        public const val NAME = "Viewed Class Details"
    }
}
