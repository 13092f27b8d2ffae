/*
 * Wraps the fetcher's conversion as a function value mapping a tiering info response to user
 * tiering info.
 */
package o

import com.calmevan.membership.common.data.UserTieringInfo
import com.raltabex.protecteddto.membership.tiers.TieringInfoResponse

class TieringInfoMapper(private val fetcher: MembershipDataFetcher) :
    (TieringInfoResponse) -> UserTieringInfo {

    override fun invoke(response: TieringInfoResponse) =
        fetcher.toUserTieringInfo(response)
}
