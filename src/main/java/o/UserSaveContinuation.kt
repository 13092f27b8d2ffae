package o

import com.raltabex.dto.User

/**
 * Marks the owner as saved when a user is received.
 */
internal class UserSaveContinuation(private val owner: MembershipTieringRepository) {
    /**
     * The user value is ignored; receiving any user marks the owner saved.
     */
    suspend operator fun invoke(user: User) {
        owner.setSaved(true)
    }
}
