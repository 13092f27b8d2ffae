package com.calmevan.social.externalsharing.v2

import com.calmevan.social.teams.dto.TeamToShareTo
import com.raltabex.dto.ClassDetails
import javax.inject.Inject
import o.ModerationResult
import o.RideApi

/** The teams the share sheet offers: none yet, or those loaded. */
sealed class TeamsState {
    object Empty : TeamsState()

    data class Loaded(val teams: List<TeamToShareTo>) : TeamsState()
}

/**
 * A class's details for the share sheet, read through the rides API (o.ClassDetailsRepository, the
 * class details screen's repository of another version, is kept out). A failed request is a Failure.
 */
class ClassDetailsRepository @Inject constructor(private val rideApi: RideApi) {
    suspend fun getClassDetails(classId: String): ModerationResult<ClassDetails> =
        try {
            ModerationResult.Success(rideApi.getClassDetails(classId, ""))
        } catch (cancellation: kotlinx.coroutines.CancellationException) {
            throw cancellation
        } catch (error: Exception) {
            ModerationResult.Failure(error)
        }
}
