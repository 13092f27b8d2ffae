/*
 * Gathers the schedule operations behind one injectable class and sends each call to
 * ScheduleService, the GraphQL client or RideService. The add, reschedule and remove calls first
 * build a string map of analytics properties. Each map starts with the navigation source and the
 * base properties, is wrapped in a StateDescription and is encoded by PropertyEncoder. The encoded
 * value is then sent along with the class or schedule id. Most read calls pass their arguments
 * straight through, but getLiveRides runs its filters through RideParamBuilder to get a query map,
 * and the Rx result from RideService is turned into a suspend call with await.
 */
package com.calmevan.schedule.core.common.api

import com.calmevan.navigation.common.NavigationSource
import com.raltabex.analytics.core.PageBrowseProperties
import com.raltabex.analytics.core.inclass.FeaturedModuleProperties
import com.raltabex.dto.BrowseCategory
import com.raltabex.dto.ClassDetails
import com.raltabex.dto.Raltabex
import com.raltabex.dto.ThumbnailState
import kotlinx.coroutines.rx2.await
import shared.BaseProperties
import shared.FeaturedModuleAnalytics
import shared.PageBrowseAnalytics
import shared.PropertyEncoder
import shared.RideParamBuilder
import shared.RideService
import shared.ScheduledUsers
import shared.StateDescription
import org.joda.time.DateTime
import javax.inject.Inject

class ScheduleApi @Inject constructor(
    private val service: ScheduleService,
    private val rideService: RideService,
    private val rideParamBuilder: RideParamBuilder,
    private val encodeProperties: PropertyEncoder,
    private val baseProperties: BaseProperties,
    private val scheduleGraphQLApi: ScheduleGraphQLApi
) {

    suspend fun fetchYour14DaySchedule(): YourScheduleApiModel =
        scheduleGraphQLApi.fetchYour14DaySchedule()

    /**
     * Only typeId is given by name, so every other filter of ScheduleService.getLiveRides must
     * have a default value there.
     */
    suspend fun fetchScheduleBrowseCategories(): LiveSchedule =
        service.getLiveRides(typeId = "")

    suspend fun addToSchedule(
        classId: String,
        time: DateTime,
        source: NavigationSource,
        featuredModuleProperties: FeaturedModuleProperties,
        pageBrowseProperties: PageBrowseProperties
    ): ScheduledClasses.ScheduledClass {
        val featuredModuleAnalytics = FeaturedModuleAnalytics(featuredModuleProperties)

        // Each += overwrites keys that are already in the map, so later sources win: if the base,
        // featured-module or page-browse properties contain "Source", their value replaces the
        // navigation source.
        val properties = mutableMapOf<String, String>()
        properties += "Source" to source.value
        properties += baseProperties.toProperties().toStringMap()
        properties += featuredModuleAnalytics.properties.toStringMap()
        properties += PageBrowseAnalytics(pageBrowseProperties).properties.toStringMap()
        val encodedProperties = encodeProperties.encode(StateDescription(properties))

        return scheduleGraphQLApi.addClassToSchedule(
            classId = classId,
            time = time,
            encodedProperties = encodedProperties
        )
    }

    suspend fun rescheduleClass(
        classId: String,
        time: DateTime,
        source: NavigationSource
    ): ScheduledClasses.ScheduledClass {
        // Uses the same map as addToSchedule but without the featured-module and page-browse
        // entries.
        val properties = mutableMapOf<String, String>()
        properties += "Source" to source.value
        properties += baseProperties.toProperties().toStringMap()
        val encodedProperties = encodeProperties.encode(StateDescription(properties))

        return scheduleGraphQLApi.rescheduleSchedule(
            classId = classId,
            time = time,
            encodedProperties = encodedProperties
        )
    }

    suspend fun getLiveRides(
        fitnessDisciplines: List<String> = emptyList(),
        availableOnly: Boolean,
        attendedOnly: Boolean,
        type: String,
        typeId: String,
        limit: Int,
        level: String,
        powerZone: String,
        recommended: String,
        after: DateTime,
        before: String
    ): LiveSchedule {

        // The arguments are positional and must stay in the order of RideParamBuilder.build's
        // parameters. recommended arrives as a String, and toBoolean gives true only for "true" in
        // any case, so "TRUE" becomes true and "yes" becomes false.
        val rideParams =
            rideParamBuilder.build(
                after,
                type,
                level,
                limit,
                recommended.toBoolean(),
                availableOnly,
                typeId,
                mapToFitnessDisciplines(fitnessDisciplines),
                powerZone,
                before,
                attendedOnly
            )

        return service.getLiveRides(rideParams.toQueryMap())
    }

    private fun mapToFitnessDisciplines(disciplines: List<String>): List<String> {
        // Categories without a fitness discipline keep their original value
        return disciplines.map {
            // The output list keeps the size and order of the input. When toFitnessDiscipline
            // returns null, the raw category string is kept in its place.
            BrowseCategory.toFitnessDiscipline(it)?.toString() ?: it
        }
    }

    suspend fun getUpcomingLive(
        studioId: String,
        limit: Int = UPCOMING_LIVE_DEFAULT_FETCH_LIMIT
    ): LiveSchedule {
        // limit falls back to UPCOMING_LIVE_DEFAULT_FETCH_LIMIT (8) when the caller leaves it out.
        return service.getLiveRides(
            attendedOnly = true,
            type = "studio",
            typeId = studioId,
            upcomingOnly = true,
            limit = limit
        )
    }

    suspend fun getCountedInUsersForRaltabex(classId: String): ScheduledUsers {
        return scheduleGraphQLApi.getScheduledUsersForClass(classId)
    }

    suspend fun removeScheduledClass(
        scheduleId: String,
        source: NavigationSource,
        thumbnailState: ThumbnailState?
    ) {
        val properties = mutableMapOf<String, String>()
        properties += "Source" to source.value
        properties += baseProperties.toProperties().toStringMap()
        // "Thumbnail State" is added only when thumbnailState is non-null and its analytics value
        // is non-null. Otherwise only the source and base entries are encoded.
        thumbnailState?.toAnalyticsValue()?.let { properties["Thumbnail State"] = it }

        scheduleGraphQLApi.removeClassFromSchedule(scheduleId, encodeProperties.encode(StateDescription(properties)))
    }

    suspend fun getRaltabex(classId: String): Raltabex {
        return service.getScheduledClass(classId)
    }

    suspend fun getScheduledClass(scheduleId: String): ScheduledClasses.ScheduledClass {
        return scheduleGraphQLApi.getScheduledClass(scheduleId)
    }

    suspend fun getRideDetails(rideId: String): ClassDetails {
        // await suspends until the Rx source emits and rethrows its error if it fails. The second
        // argument is passed as null.
        return rideService.rideDetails(rideId, null).await()
    }

    suspend fun getNumberOfJoinedUsers(userId: String): Int {
        // limit = 0 asks for no rows, since only the total count is read from the response.
        val results = service.getJoinedUsers(userId = userId, limit = 0)
        return results.total
    }

    companion object {
        /**
         * Used only as the default fetch size in getUpcomingLive.
         */
        const val UPCOMING_LIVE_DEFAULT_FETCH_LIMIT = 8
    }
}
