/*
 * Reports contract agreements to esModule as tracked events that all carry the shared title. Both
 * consent wrappers go through send, which differs from notifyContracts only by the consent flag.
 * notifyContract reports a single agreement.
 */
package app

import com.raltabex.dto.LegalContractAgreement
import o.ContractIdEvent

class AgreementNotifier @InjectConstructor constructor(private val esModule: SimpleModule) {

  val title = "Contract Update"

  fun notifyWithConsent(agreedContracts: List<LegalContractAgreement>) {
    send(agreedContracts, true /* consent */)
  }

  fun notifyWithoutConsent(agreedContracts: List<LegalContractAgreement>) {
    send(agreedContracts, false /* consent */)
  }

  /**
   * Builds two lists from the same input order, so position i of the ids and of the strings refers
   * to the same agreement. A missing contractId becomes the text "null", so [A, no id] gives ["A",
   * "null"].
   */
  private fun send(agreedContracts: List<LegalContractAgreement>, consent: Boolean) {
    esModule.trackEvent(
      ContractUpdateEvent(
        consent,
        title,
        agreedContracts.map { it.contractId ?: "null" },
        agreedContracts.map { AgreementStrings.valueOf(it) }
      )
    )
  }

  fun notifyContracts(agreedContracts: List<LegalContractAgreement>) {
    esModule.trackEvent(
      ContractListEvent(
        title,
        agreedContracts.map { it.contractId ?: "null" },
        agreedContracts.map { AgreementStrings.valueOf(it) }
      )
    )
  }

  fun notifyContract(agreedContract: LegalContractAgreement) {
    esModule.trackEvent(
      ContractIdEvent(
        title,
        agreedContract.contractId ?: "null",
        AgreementStrings.valueOf(agreedContract)
      )
    )
  }
}
