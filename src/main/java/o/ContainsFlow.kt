/*
 * Exposes an agreement-list flow as a Boolean flow: each collection collects the upstream flow
 * through a ContainsCollector, giving one Boolean per emitted list.
 */
package o

import com.raltabex.dto.LegalContractAgreement
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ContainsFlow(
    private val flow: Flow<List<LegalContractAgreement>>,
    private val id: String
) : Flow<Boolean> {
	override suspend fun collect(collector: FlowCollector<Boolean>) {
		flow.collect(
			ContainsCollector(collector, id)
		)
	}
}
