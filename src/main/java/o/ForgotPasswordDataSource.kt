package o

import com.raltabex.dto.ForgotPasswordRequest
import com.raltabex.dto.ForgotPasswordResponse
import kotlin.coroutines.cancellation.CancellationException

/**
 * Data source for forgot password requests.
 */
class ForgotPasswordDataSource @InjectConstructor constructor(
    private val onboardingDataSource: PrettyPrinter
) {
    /**
     * Throws only cancellation: anything else thrown while building or sending the request is
     * returned as the failure value instead.
     */
    suspend fun forgotPassword(email: String): BeanPropertyFilter<ForgotPasswordResponse, Throwable> =
        runCatching {
            val request = ForgotPasswordRequest(email)
            val response = onboardingDataSource.valueOf(request)
            BeanPropertyFilter.cancelAll(response)
        }.getOrElse { throwable ->
            if (throwable is CancellationException) throw throwable
            BeanPropertyFilter.cancel(throwable)
        }
}
