/*
 * Loads and saves a user's contract agreements through the injected store. Reads and writes both
 * build the same store key from the user id, so a save is found by a later fetch.
 */
package o

import app.LegalContractAgreementStore as ContractAgreementStore
import com.raltabex.dto.LegalContractAgreement

class ContractAgreementsRepository @Inject constructor(
  private val store: ContractAgreementStore
) {
  suspend fun fetchAgreements(userId: String): List<LegalContractAgreement> =
    store.getAgreements(userId.contractKey())

  suspend fun saveAgreements(userId: String, agreements: List<LegalContractAgreement>) {
    store.saveAgreements(userId.contractKey(), agreements)
  }

  /**
   * For example, user id "42" becomes the key "42_contract_agreements".
   */
  private fun String.contractKey() = "${this}_contract_agreements"
}
