/*
 * Maps every agreement list from the source to the Boolean result of
 * AgreementQueries.matchAgreements for the fixed query.
 */
package legal

import com.raltabex.dto.LegalContractAgreement
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AgreementMatchFlow(
  private val source: Flow<List<LegalContractAgreement>>,
  private val query: String,
) : Flow<Boolean> {
  override suspend fun collect(collector: FlowCollector<Boolean>) {
    // Completes only when the source completes.
    source.collect { agreements ->
      collector.emit(AgreementQueries.matchAgreements(agreements, query))
    }
  }
}
