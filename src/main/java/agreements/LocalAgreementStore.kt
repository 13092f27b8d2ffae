package agreements

import com.raltabex.dto.LegalContractAgreement

/** The agreements kept on the device per tag, for use while offline and until they are uploaded. */
interface LocalAgreementStore {
    suspend fun loadAgreements(tag: String): List<LegalContractAgreement>

    suspend fun saveAgreement(tag: String, agreement: LegalContractAgreement)

    suspend fun clearAgreements(tag: String)

    suspend fun markSynced(tag: String, agreements: List<LegalContractAgreement>)
}
