/*
 * Wraps the fetcher's toUserTieringInfo conversion as a function object, so a TieringInfoResponse
 * can be mapped to UserTieringInfo wherever a plain function is expected.
 */
package o

import com.calmevan.membership.common.data.UserTieringInfo
import com.raltabex.protecteddto.membership.tiers.TieringInfoResponse

/**
 * Converts a [TieringInfoResponse] to [UserTieringInfo].
 */
internal class TieringResponseMapper(
    private val source: MembershipDataFetcher
) : (TieringInfoResponse) -> UserTieringInfo {
    override fun invoke(response: TieringInfoResponse): UserTieringInfo {
        return mapInfo(response)
    }

    fun mapInfo(response: TieringInfoResponse): UserTieringInfo {
        // All conversion logic lives in the fetcher; this class adds none.
        return source.toUserTieringInfo(response)
    }
}
