package o

import com.raltabex.dto.GuestPassAccessCodeResponse
import com.raltabex.dto.GuestPassSkuResponse

/**
 * Passes calls straight to the source; its exceptions propagate unchanged.
 */
class GuestPassRepository @Inject constructor(private val source: GuestPassSource) {
    /**
     * @return An instance of {@link GuestPassSkuResponse}
     */
    suspend fun fetchSku(): GuestPassSkuResponse {
        return source.getSku()
    }

    /**
     * @return An instance of {@link GuestPassAccessCodeResponse}
     */
    suspend fun fetchAccessCode(): GuestPassAccessCodeResponse {
        return source.getAccessCode()
    }

}
