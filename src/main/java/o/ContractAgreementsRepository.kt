package o

import com.raltabex.dto.LegalContractAgreement

class ContractAgreementsRepository @Inject constructor(
  private val store: ContractAgreementStore
) {
  suspend fun fetchAgreements(userId: String): List<LegalContractAgreement> =
    store.read(userId.contractKey())

  suspend fun saveAgreements(userId: String, agreements: List<LegalContractAgreement>) {
    store.write(userId.contractKey(), agreements)
  }

  /**
   * Per-user key, e.g. user "42" maps to "42_contract_agreements".
   */
  private fun String.contractKey() = "${this}_contract_agreements"
}
