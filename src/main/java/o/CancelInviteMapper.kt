package o

import com.raltabex.dto.challenges.ChallengeDetailResponse
import com.raltabex.dto.challenges.ChallengeFriendsResponse
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * Maps each challenge detail to an InviteDescriptor, leaving the last two descriptor values at
 * their defaults.
 */
internal class CancelInviteMapper(
    private val friends: ChallengeFriendsResponse,
    private val controller: InviteController
) : Lambda<InviteDescriptor>(1), Function1<ChallengeDetailResponse, InviteDescriptor> {
    /**
     * Maps the challenge detail to an InviteDescriptor
     */
    override fun invoke(detail: ChallengeDetailResponse): InviteDescriptor {
        // Invitees are recomputed from the friends response on every call. inviteQueued and
        // entries are not passed, so every descriptor built here keeps their defaults.
        InviteController.invitees(controller, friends).let { invitees ->
            return InviteDescriptor(
                detail = detail,
                friends = friends,
                invitees = invitees
            )
        }
    }
}
