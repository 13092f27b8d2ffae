package o

import com.raltabex.dto.ForgotPasswordRequest
import com.raltabex.dto.ForgotPasswordResponse

/**
 * Data source for forgot password requests.
 */
class ForgotPasswordDataSource @InjectConstructor constructor(
    private val onboardingDataSource: PrettyPrinter
) {
    /**
     * Never throws: anything thrown while building or sending the request is returned as the
     * failure value instead.
     */
    suspend fun forgotPassword(email: String): BeanPropertyFilter<ForgotPasswordResponse, Throwable> =
        runCatching {
            val request = ForgotPasswordRequest(email)
            val response = onboardingDataSource.valueOf(request)
            BeanPropertyFilter.cancelAll(response)
        }.getOrElse { throwable ->
            BeanPropertyFilter.cancel(throwable)
        }
}
