package o

import com.calmevan.workoutoftheday.core.dto.CompletedParticipant

/**
 * What the member profiles modal shows: the participants listed so far and the total number of
 * members who completed the class, which may be larger than the list.
 */
data class MemberProfilesState(
    val members: List<CompletedParticipant>,
    val total: Int
)
