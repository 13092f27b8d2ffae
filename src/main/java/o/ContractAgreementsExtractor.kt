/*
 * Pulls the agreement list stored under "contract_agreements" from a response map.
 */
package o

import com.raltabex.dto.ContractAgreement

internal object ContractAgreementsExtractor :
  Function1<Map<String, List<ContractAgreement>>, List<ContractAgreement>> {
  /**
   * getValue throws NoSuchElementException if that key is absent.
   */
  override fun invoke(response: Map<String, List<ContractAgreement>>): List<ContractAgreement> =
    response.getValue("contract_agreements")
}
