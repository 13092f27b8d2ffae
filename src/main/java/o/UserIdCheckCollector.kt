/*
 * Maps each token API result to token data for a downstream collector, throwing on errors or on an
 * unexpected user; the token store is cleared before each result.
 */
package o

import com.calmevan.oauth.data.OAuthTokenData
import com.calmevan.oauth.exception.UnexpectedUserException
import com.calmevan.oauth.network.dto.TokenApiResponse
import kotlinx.coroutines.flow.FlowCollector

class UserIdCheckCollector(
    private val collector: FlowCollector<OAuthTokenData>,
    private val repository: LoginRepository,
    private val userId: String?
) : FlowCollector<ApiResult<TokenApiResponse>> {
    override suspend fun emit(value: ApiResult<TokenApiResponse>) {
        repository.tokenStore.clear()

        when (value) {
            is ApiResult.Success -> {
                val tokenData = repository.tokenMapper.toTokenData(value.response)

                // A null userId skips the check, so any user's token passes.
                userId?.let {
                    if (it != tokenData.userId)
                        throw UnexpectedUserException("Unexpected user found during remote login. Expecting: $userId Received: ${tokenData.userId}")
                }

                collector.emit(tokenData)
            }
            is ApiResult.Error -> {
                // Errors end the flow instead of being emitted.
                throw value.throwable
            }
        }
    }
}
