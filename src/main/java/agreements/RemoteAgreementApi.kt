package agreements

import com.raltabex.dto.LegalContractAgreement

/** The server side of the agreements per tag. */
interface RemoteAgreementApi {
    suspend fun fetchAgreements(tag: String): List<LegalContractAgreement>

    suspend fun uploadAgreements(tag: String, agreements: List<LegalContractAgreement>)

    suspend fun saveAgreement(tag: String, agreement: LegalContractAgreement): Boolean
}
