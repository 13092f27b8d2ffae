package app

import com.raltabex.dto.GuestPassAccessCodeResponse
import com.raltabex.dto.GuestPassSkuResponse

/**
 * Remote calls for the guest pass: its SKU and the access code to share.
 */
interface GuestPassService {
    suspend fun getSku(): GuestPassSkuResponse

    suspend fun getAccessCode(): GuestPassAccessCodeResponse
}
