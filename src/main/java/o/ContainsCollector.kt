/*
 * Turns each emitted agreement list into a Boolean by calling
 * LegalContractChecks.containsAgreement with the stored id, then passes that Boolean downstream.
 */
package o

import com.raltabex.dto.LegalContractAgreement
import kotlinx.coroutines.flow.FlowCollector

class ContainsCollector(
    private val collector: FlowCollector<Boolean>,
    private val id: String,
) : FlowCollector<List<LegalContractAgreement>> {
  override suspend fun emit(value: List<LegalContractAgreement>) {
    collector.emit(LegalContractChecks.containsAgreement(value, id))
  }
}
