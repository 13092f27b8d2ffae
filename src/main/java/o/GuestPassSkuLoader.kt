/*
 * Runs the guest pass SKU fetch inside ApiCalls.safeApiCall and returns its outcome as an
 * ApiResult.
 */
package o

import com.raltabex.dto.GuestPassSkuResponse

internal class GuestPassSkuLoader(private val repository: ProfileRepository) {

    suspend operator fun invoke(): ApiResult<GuestPassSkuResponse> {
        return ApiCalls.safeApiCall { GuestPassSkuFetcher(repository)() }
    }
}
