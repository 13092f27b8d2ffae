/*
 * Turns each agreement list emitted by the source into one Boolean from
 * AgreementQueries.filterAgreements, using the fixed query.
 */
package legal

import com.raltabex.dto.LegalContractAgreement
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AgreementFilterFlow(
  private val source: Flow<List<LegalContractAgreement>>,
  private val query: String,
) : Flow<Boolean> {
  override suspend fun collect(collector: FlowCollector<Boolean>) {
    // Nothing runs until collect is called, and each collector subscribes to the source
    // separately.
    source.collect { agreements ->
      collector.emit(AgreementQueries.filterAgreements(agreements, query))
    }
  }
}
