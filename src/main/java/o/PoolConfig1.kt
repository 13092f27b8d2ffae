/*
 * Pairs a ChallengeItem with a Boolean flag that defaults to false.
 */
package o

import com.raltabex.dto.challenges.ChallengeItem

data class ChallengeItemEntry(
    val item: ChallengeItem,
    val flag: Boolean = false,
)
