package o

import app.Outcome
import com.calmevan.oauth.exception.CodeCancelledException
import com.calmevan.oauth.network.dto.RemoteLoginCodeStateResponse

class CodeCancelCheck {

  // Fails the flow once the server reports the code as cancelled.
  fun check(username: Outcome<RemoteLoginCodeStateResponse>) {
    // Failures pass unchecked; only a successful response with the cancelled state throws.
    if (username is Outcome.Success && username.value().userCodeState == LoginCodePoller.cancelledCodeState()) {
      throw CodeCancelledException()
    }
  }
}
