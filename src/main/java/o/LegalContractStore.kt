/*
 * Holds the current agreement list in a state flow that starts empty. setAgreements replaces the
 * list, and readers observe it through agreements or through Boolean flows derived per id.
 */
package o

import com.raltabex.dto.LegalContractAgreement
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import javax.inject.Inject

class LegalContractStore @Inject constructor() {
	private val agreementsStateFlow = MutableStateFlow<List<LegalContractAgreement>>(emptyList())

	val agreements: StateFlow<List<LegalContractAgreement>> = agreementsStateFlow.asStateFlow()

	fun setAgreements(agreements: List<LegalContractAgreement>) {
		// StateFlow compares values with equals, so assigning a list equal to the current one
		// emits nothing new.
		agreementsStateFlow.value = agreements
	}

	fun containsFlow(id: String): Flow<Boolean> = ContainsFlow(agreementsStateFlow, id)

	fun filterFlow(id: String): Flow<Boolean> = FilterFlow(agreementsStateFlow, id)
}
