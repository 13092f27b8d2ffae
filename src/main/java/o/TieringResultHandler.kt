/*
 * Passes a user tiering info outcome, success or failure, on to the fetcher.
 */
package o

import com.calmevan.membership.common.data.UserTieringInfo

class TieringResultHandler(private val fetcher: MembershipDataFetcher) {
    suspend fun handle(result: Outcome<UserTieringInfo, Throwable>) {
        fetcher.onUserTieringInfo(result)
    }
}
