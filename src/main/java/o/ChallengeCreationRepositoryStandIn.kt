package o

import com.calmevan.social.challenges.dto.ChallengeCreationRequest
import common.ModerationResult
import java.io.IOException
import javax.inject.Inject
import shared.ChallengeCreationRepository

/**
 * Stand-in for the team challenges' service client, which stands nowhere in this source: a request
 * to create a challenge fails as one to an unreachable server does.
 */
class ChallengeCreationRepositoryStandIn @Inject constructor() : ChallengeCreationRepository {
    override suspend fun createChallenge(request: ChallengeCreationRequest): ModerationResult<String> =
        ModerationResult.Failure(IOException("the team challenges' service client is not in this build"))
}
