/*
 * Turns a module item into a challenge list row when its view type marks it as a challenge and its
 * payload is a PolarisChallenge. The challenge's nested summary fields and its own progress are
 * flattened into one summary object, which the row carries under the item's id.
 */
package o

import com.raltabex.dto.polaris.PolarisChallenge
import com.raltabex.dto.polaris.PolarisModuleItem
import com.raltabex.dto.polaris.PolarisModuleItemViewType

/**
 * Maps a [PolarisModuleItem] to a [ChallengeRow],
 * returning null if the item is not a challenge
 */
class ChallengeItemMapper @InjectConstructor constructor() : ItemMapper {
    override fun map(item: PolarisModuleItem): ChallengeListItem? {
        if (item.itemViewType == PolarisModuleItemViewType.CHALLENGE) {
            // A safe cast, so a challenge-typed item whose data holds some other type also falls
            // through to null.
            val challenge = item.data as? PolarisChallenge
            if (challenge != null) {
                val data = challenge.buildSummary()
                return ChallengeRow(
                    id = item.id,
                    data = data,
                )
            }
        }

        return null
    }

    private fun PolarisChallenge.buildSummary(): ChallengeSummaryData = ChallengeSummaryData(
        id = id,
        title = challengeSummary.title,
        status = challengeSummary.status,
        progress = progress,
        communityProgress = challengeSummary.communityProgress,
        startTime = challengeSummary.startTime,
        endTime = challengeSummary.endTime,
        challengeType = challengeSummary.challengeType,
    )
}
