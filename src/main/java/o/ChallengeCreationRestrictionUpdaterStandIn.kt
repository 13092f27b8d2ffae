package o

import com.calmevan.social.dto.challenges.ChallengeCreationRestriction
import common.ModerationResult
import java.io.IOException
import javax.inject.Inject
import shared.ChallengeCreationRestrictionUpdater

/**
 * Stand-in for the teams' source that sets a team's challenge creation restriction: the client of the
 * teams' service stands nowhere in this source (as for o.TeamsRepositoryStandIn). Each request fails
 * as one to an unreachable server does.
 */
class ChallengeCreationRestrictionUpdaterStandIn @Inject constructor() : ChallengeCreationRestrictionUpdater {

    override suspend fun updateChallengeCreationRestriction(
        teamId: String,
        restriction: ChallengeCreationRestriction,
    ): ModerationResult<Unit> = ModerationResult.Failure(IOException("the teams' service client is not in this build"))
}
