/*
 * Retrofit API that fetches legal contract documents from /api/docs, sending the locale as the
 * contract_locale query parameter.
 */
package o

import com.raltabex.dto.LegalContractDocumentsResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface LegalDocumentsService {

    @GET("/api/docs")
    suspend fun getLegalDocuments(
        @Query("contract_locale") localeIso: String
    ): LegalContractDocumentsResponse
}
