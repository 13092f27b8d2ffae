/*
 * Turns class listing query responses into RideList values made of Ride items. The feed, search
 * and paged entry points each unwrap their response, choose a result variant and pass the class
 * section to mapRides. mapRides walks the section's edges and builds each Ride from the node's
 * content and details, using the private converters. The only state is localeSource, which every
 * toLocale call here receives. A missing container at any level gives an empty list instead of an
 * error.
 */
package app

import com.raltabex.dto.ClassDifficulty
import com.raltabex.dto.ClassType
import com.raltabex.dto.ContentProvider
import com.raltabex.dto.FitnessDiscipline
import com.raltabex.dto.Instructor
import com.raltabex.dto.JoinTokens
import com.raltabex.dto.Ride
import com.raltabex.protecteddto.membership.gating.ContentAvailability
import org.joda.time.DateTimeZone
import org.joda.time.Duration
import java.util.Locale

/**
 * Maps class listing responses to lists of [Ride]s.
 */
class RideMapper @InjectConstructor constructor(
        localeSource: ProviderSource
) {
    /**
     * Shared by mapRides and toLocales so that the origin locale and the caption locales are
     * resolved through the same source.
     */
    private val localeSource: ProviderSource = localeSource

    /**
     * A null level gives a null kind, so it falls to the else branch and becomes Unknown, the same
     * as any unlisted kind.
     */
    private fun toDifficulty(levelModel: ClassListQuery.Level?): ClassDifficulty =
            when (levelModel?.kind()) {
                LevelKind.BEGINNER -> ClassDifficulty.Beginner
                LevelKind.INTERMEDIATE -> ClassDifficulty.Intermediate
                LevelKind.ADVANCED -> ClassDifficulty.Advanced
                else -> ClassDifficulty.Unknown
            }

    /**
     * The when has no else branch, so adding a DisciplineKind value stops compiling until it is
     * mapped here; UNKNOWN__ maps to cycling.
     */
    private fun toDiscipline(kind: DisciplineKind): FitnessDiscipline =
            when (kind) {
                DisciplineKind.BEYOND_THE_RIDE -> FitnessDiscipline.beyond_the_ride
                DisciplineKind.BIKE_BOOTCAMP -> FitnessDiscipline.bike_bootcamp
                DisciplineKind.CARDIO -> FitnessDiscipline.cardio
                DisciplineKind.CIRCUIT -> FitnessDiscipline.circuit
                DisciplineKind.CYCLING -> FitnessDiscipline.cycling
                DisciplineKind.MEDITATION -> FitnessDiscipline.meditation
                DisciplineKind.RUNNING -> FitnessDiscipline.running
                DisciplineKind.STRENGTH -> FitnessDiscipline.strength
                DisciplineKind.STRETCHING -> FitnessDiscipline.stretching
                DisciplineKind.WALKING -> FitnessDiscipline.walking
                DisciplineKind.YOGA -> FitnessDiscipline.yoga
                DisciplineKind.CAESAR_BOOTCAMP -> FitnessDiscipline.caesar_bootcamp
                DisciplineKind.CAESAR -> FitnessDiscipline.caesar
                DisciplineKind.UNKNOWN__ -> FitnessDiscipline.cycling
            }

    /**
     * Only the presence of partnerContent is checked; its fields play no part in choosing the
     * provider.
     */
    private fun toProvider(content: ClassListQuery.EntryHolder): ContentProvider =
            if (content.partnerContent() != null) {
                ContentProvider.virtual_active
            } else {
                ContentProvider.raltabex
            }

    /**
     * Returns null when either the details or their instructor is missing; only the name is
     * carried into Instructor.
     */
    private fun toInstructor(content: ClassListQuery.EntryHolder): Instructor? {
        val details = content.details() ?: return null
        val host = details.instructor() ?: return null
        return Instructor(name = host.name())
    }

    /**
     * Each class type becomes a ClassType with an empty first argument and the type's name,
     * keeping the source order.
     */
    private fun toGenres(sdk: SdkHolder): List<ClassType> =
            sdk.classTypes()
                    .map { ClassType("", it.name()) }

    /**
     * A null at any step of the chain gives an empty list, so callers never receive null.
     */
    private fun toLocales(content: ClassListQuery.EntryHolder): List<Locale> =
            content.details()
                    ?.captions()
                    ?.languages()
                    ?.map { toLocale(it, localeSource) }
                    ?: emptyList()

    private fun toDuration(content: ClassListQuery.EntryHolder): Duration? {
        val details = content.details()
        val partner = content.partnerContent()
        // Partner content only supplies the duration when there are no details at all
        val seconds = if (details != null) details.durationSeconds() else partner?.durationSeconds()
        // The Int seconds are widened to Long, so 1800 becomes a 30-minute Duration and a null
        // count stays null.
        return seconds?.let { Duration.standardSeconds(it.toLong()) }
    }

    /**
     * This reads the length from the playback stream, unlike toDuration; a missing stream or
     * length gives null.
     */
    private fun toDurationAlt(content: ClassListQuery.EntryHolder): Duration? =
            content.playback().stream()?.lengthSeconds()?.let { Duration.standardSeconds(it.toLong()) }

    fun toRideList(stream: TokenHolder<ClassFeedQuery.TokenSource>): RideList =
            mapRides(stream.data?.feed()?.classes())

    fun toSearchResult(response: TokenHolder<SearchClassesQuery.Data>): SearchResult {
        // A response without a search payload is Empty, which is kept apart from NotFound.
        val search = response.data?.search() ?: return SearchResult.Empty
        // The error checks run in order and the first one set wins, so a payload carrying both
        // notFound and unauthorized reports NotFound; rides are mapped only when no error is set.
        return when {
            search.notFoundError() != null -> SearchResult.NotFound
            search.unauthorizedError() != null -> SearchResult.Unauthorized
            search.invalidQueryError() != null -> SearchResult.InvalidQuery
            else -> SearchResult.Success(mapRides(search.classes()))
        }
    }

    fun toPageResult(response: TokenHolder<PagedClassesQuery.Data>): PageResult {
        // A missing page and a page with an error both give Failure, so callers cannot tell them
        // apart.
        val page = response.data?.page() ?: return PageResult.Failure
        if (page.error() != null) {
            return PageResult.Failure
        }
        return PageResult.Success(mapRides(page.classes()))
    }

    private fun mapRides(remoteRides: LocaleHolder?): RideList {
        val rawRides = remoteRides ?: return RideList(emptyList())
        // A missing section, connection or edge list also gives an empty RideList.
        val rideList = rawRides.section()?.connection()?.edges()
                ?: return RideList(emptyList())

        // Produces one item per edge, in edge order.
        val items = rideList.map {
            val node = it.node()
            val sdk = node.content()

            val id = sdk.id()
            val raltabexId = sdk.raltabexId()

            val metrics = node.details()
            // Without details the duration is 0 and isOutdoor is false, rather than null.
            val duration = metrics?.duration() ?: 0
            val isOutdoor = metrics?.isOutdoor() ?: false

            val originLocale = toLocale(sdk.localization().language(), localeSource)

            val scheduleModel = node.details()
            // airTime is moved into the JVM default time zone, so the result follows the device
            // setting; it is null when details or airTime are missing.
            val airTime = scheduleModel?.airTime()?.toDateTime(DateTimeZone.getDefault())

            val instructor = toInstructor(node)
            val url = node.details()?.media()?.url()
            val joinTokens = JoinTokens(sdk.joinToken())
            val difficulty = toDifficulty(node.details()?.level())
            val kind = toDiscipline(sdk.discipline().kind())
            val provider = toProvider(node)
            val genres = toGenres(sdk)
            val locales = toLocales(node)
            val championUrl = sdk.background().image().url()
            // The two durations come from different sources: duration3 from details or partner
            // content, duration2 from the playback stream. Either can be null on its own.
            val duration3 = toDuration(node)
            val duration2 = toDurationAlt(node)
            val availability = ContentAvailability.fromValue(sdk.contentAvailability())
            // A null favorite flag is treated as not a favorite.
            val isFavorite = sdk.isFavorite() ?: false

            val ride = Ride(
                    id = id,
                    duration = duration,
                    isOutdoor = isOutdoor,
                    locale = originLocale,
                    airTime = airTime,
                    instructor = instructor,
                    notes = url,
                    metricsType = kind,
                    backgroundImageUrl = championUrl,
                    isFavorite = isFavorite,
                    difficulty = difficulty,
                    provider = provider,
                    raltabexId = raltabexId,
                    duration2 = duration2,
                    duration3 = duration3,
                    genres = genres,
                    joinTokens = joinTokens,
                    locales = locales,
                    availability = availability)
            // Each Ride is paired with its node's locked flag.
            StartForegroundItem(ride, node.isLocked())
        }
        return RideList(items)
    }

    companion object
}
