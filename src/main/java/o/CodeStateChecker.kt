/*
 * Throws CodeCancelledException when a successful code-state result reports the state given by
 * LoginCodeRepository.userCodeState(). A failure result is ignored, and the call returns normally.
 */
package o

import com.calmevan.oauth.exception.CodeCancelledException
import com.calmevan.oauth.network.dto.RemoteLoginCodeStateResponse

internal suspend fun checkCodeState(codeState: CodeStateResult<RemoteLoginCodeStateResponse>) {
    when (codeState) {
        is CodeStateResult.Success -> {
            if (codeState.response.userCodeState == LoginCodeRepository.userCodeState()) {
                throw CodeCancelledException()
            }
        }
        is CodeStateResult.Failure -> Unit
    }
}
