/*
 * Works as a one-argument function over challenge details. Each call asks InviteController for the
 * invitees of the held controller and friends response. It then builds an InviteDescriptor from
 * the detail, friends and invitees. The constructor's flag becomes inviteQueued, and the
 * constructor's entries are passed through unchanged.
 */
package o

import com.raltabex.dto.challenges.ChallengeDetailResponse
import com.raltabex.dto.challenges.ChallengeFriendsResponse
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * Maps each challenge detail to an InviteDescriptor
 */
internal class InviteDescriptorMapper(
    private val friends: ChallengeFriendsResponse,
    private val controller: InviteController,
    private val flag: Boolean,
    private val entries: InviteEntries
) : Lambda<InviteDescriptor>(1), Function1<ChallengeDetailResponse, InviteDescriptor> {
    /**
     * Maps the challenge detail to an InviteDescriptor
     */
    override fun invoke(detail: ChallengeDetailResponse): InviteDescriptor {
        // The invitee lookup runs on every call rather than once at construction, so repeated
        // mappings each query the controller again.
        InviteController.invitees(controller, friends).let { invitees ->
            return InviteDescriptor(
                detail = detail,
                friends = friends,
                invitees = invitees,
                inviteQueued = flag,
                entries = entries
            )
        }
    }
}
