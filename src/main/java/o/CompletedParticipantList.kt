/*
 * Pairs a list of completed participants with a separately supplied count.
 */
package o

import com.calmevan.workoutoftheday.core.dto.CompletedParticipant

data class CompletedParticipantList(
  val participants: List<CompletedParticipant>,
  val count: Int
)
