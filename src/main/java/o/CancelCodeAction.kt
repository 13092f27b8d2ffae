/*
 * Cancels a login code by delegating to LoginCodeRepository.cancelCode and returning its state
 * response.
 */
package o

import com.calmevan.oauth.network.dto.RemoteLoginCodeStateResponse

internal suspend fun cancelCodeState(
    userCode: String,
    repository: LoginCodeRepository
): RemoteLoginCodeStateResponse = LoginCodeRepository.cancelCode(userCode, repository)
