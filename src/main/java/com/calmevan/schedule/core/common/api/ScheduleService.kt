/*
 * Declares the Retrofit suspend endpoints for live schedules, a single scheduled class, its joined
 * users and removing a class from the schedule, and Retrofit generates the implementation. Both
 * getLiveRides overloads hit the same path: one takes typed parameters with defaults, and the
 * other takes a raw query map.
 */
package com.calmevan.schedule.core.common.api

import com.raltabex.dto.Raltabex
import com.raltabex.dto.SearchUser
import com.raltabex.dto.UserListAPIResponse
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ScheduleService {

    /**
     * Retrofit drops null query values, so only non-null ones are sent. The booleans are always
     * sent, and content_provider stays "studio" unless the caller passes null.
     */
    @GET("v3/ride/live")
    suspend fun getLiveRides(
        @Query("start") start: Long? = null,
        @Query("end") end: Long? = null,
        @Query("ignore_class_language_preferences") ignoreClassLanguagePreferences: Boolean = false,
        @Query("exclude_live_in_studio_only") excludeLiveInStudioOnly: Boolean = true,
        @Query("content_provider") contentProvider: String? = "studio",
        @Query("browse_category") browseCategory: String? = null,
        @Query("schedule_type") scheduleType: String? = null,
        @Query("exclude_complete") excludeComplete: Boolean = false,
        @Query("limit") limit: Int? = null
    ): LiveSchedule

    /**
     * Sends only the given pairs, with none of the typed overload's defaults.
     */
    @GET("v3/ride/live")
    suspend fun getLiveRides(@QueryMap queryParams: Map<String, String>): LiveSchedule

    /**
     * The joins are fixed in the path, so ride and instructor data come with every call.
     */
    @GET("raltabex/{id}?joins=ride,ride.instructor")
    suspend fun getScheduledClass(
        @Path("id") id: String
    ): Raltabex

    @GET("raltabex/{id}/joined_users")
    suspend fun getJoinedUsers(
        @Path("id") id: String,
        @Query("limit") limit: Int
    ): UserListAPIResponse<SearchUser>

    /** Takes a scheduled class off the user's schedule (RemoveScheduledClassViewModel). */
    @DELETE("raltabex/{id}/schedule")
    suspend fun removeScheduledClass(@Path("id") id: String)
}
