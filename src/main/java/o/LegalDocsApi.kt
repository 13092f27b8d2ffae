package o

import com.raltabex.dto.LegalContractDocumentsResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Retrieves the legal contract documents for the provided locale.
 */
interface LegalDocsApi {
  /**
   * The leading slash makes Retrofit drop any path in the base URL.
   */
  @GET("/api/docs")
  suspend fun getLegalContractDocuments(
      @Query("contract_locale") contractLocale: String
  ): LegalContractDocumentsResponse
}
