/*
 * Turns each upstream remote-login result into OAuth token data for a downstream collector. A
 * success is mapped through the helper's token mapper, checked against the expected user when
 * userId is non-null, and then forwarded. A failure is rethrown, which ends collection.
 */
package o

import com.calmevan.oauth.data.OAuthTokenData
import com.calmevan.oauth.exception.UnexpectedUserException
import com.calmevan.oauth.network.dto.TokenApiResponse

import kotlinx.coroutines.flow.FlowCollector

class UserTokenCollector(
    private val collector: FlowCollector<OAuthTokenData>,
    private val expression: RemoteLoginHelper,
    private val userId: String?
) : FlowCollector<RemoteLoginResult<TokenApiResponse>> {
    /**
     * A LoginAction obtained from the helper runs on every emission, before the result is
     * examined.
     */
    override suspend fun emit(value: RemoteLoginResult<TokenApiResponse>) {
        (RemoteLoginHelper.lookupAction(
            arrayOf<Any?>(expression),
            -1215791296,
            1215791296,
            System.currentTimeMillis().toInt()
        ) as LoginAction).execute()
        when (value) {
            is RemoteLoginResult.Success -> {
                // Mapping happens before the user check, so the comparison uses the mapped userId.
                val oAuthTokenData =
                    RemoteLoginHelper.getTokenMapper(expression)
                        .toTokenData(value.response)

                // Reject a token that was issued for a user other than the expected one
                if (userId != null && (userId != oAuthTokenData.userId)) {
                    throw UnexpectedUserException("Unexpected user found during remote login. Expecting: $userId Received: ${oAuthTokenData.userId}")
                }
                collector.emit(oAuthTokenData)
            }

            is RemoteLoginResult.Failure -> {
                // The wrapped error propagates to whoever is collecting the flow.
                throw value.error
            }
        }
    }
}
