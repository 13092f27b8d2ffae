package app

import com.raltabex.dto.ForgotPasswordRequest
import com.raltabex.dto.ForgotPasswordResponse
import o.Outcome

public class ForgotPasswordRepository @ConstructorAnnotation constructor(
    private val passwordApi: ForgotPasswordApi
) {
    /**
     * Any Throwable from the call, not just an Exception, becomes Failure, so this function never
     * throws to its caller.
     */
    public suspend fun forgotPassword(email: String): Outcome<ForgotPasswordResponse, Throwable> {
        return try {
            Outcome.Success(
                passwordApi.requestPasswordReset(
                    ForgotPasswordRequest(email)
                )
            )
        } catch (throwable: Throwable) {
            Outcome.Failure(throwable)
        }
    }
}
