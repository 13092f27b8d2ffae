/*
 * A callable wrapper that passes each TieringInfoResponse straight to the repository's
 * onTieringInfoSuccess.
 */
package o

import com.raltabex.protecteddto.membership.tiers.TieringInfoResponse

internal class TieringInfoSuccessHandler(private val receiver: MembershipTieringRepository) {

    suspend operator fun invoke(response: TieringInfoResponse) {
        receiver.onTieringInfoSuccess(response)
    }
}
