package app

import com.raltabex.dto.ForgotPasswordRequest
import com.raltabex.dto.ForgotPasswordResponse
import o.Outcome
import kotlin.coroutines.cancellation.CancellationException

public class ForgotPasswordRepository @ConstructorAnnotation constructor(
    private val passwordApi: ForgotPasswordApi
) {
    /**
     * Any Throwable from the call, not just an Exception, becomes Failure, except cancellation,
     * which is rethrown to the caller.
     */
    public suspend fun forgotPassword(email: String): Outcome<ForgotPasswordResponse, Throwable> {
        return try {
            Outcome.Success(
                passwordApi.requestPasswordReset(
                    ForgotPasswordRequest(email)
                )
            )
        } catch (throwable: Throwable) {
            if (throwable is CancellationException) throw throwable
            Outcome.Failure(throwable)
        }
    }
}
