/*
 * Keeps the current agreement list in a state flow that starts empty and is replaced whole by
 * updateAgreements, which matches and filter observe through query-bound Boolean flows.
 */
package legal

import com.raltabex.dto.LegalContractAgreement
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import javax.inject.Inject as Injectable

public class LegalAgreementStore @Injectable constructor() {
    private val _agreements = MutableStateFlow<List<LegalContractAgreement>>(emptyList())
    public val agreements: StateFlow<List<LegalContractAgreement>> = _agreements.asStateFlow()

    public fun updateAgreements(agreements: List<LegalContractAgreement>) {
        // Assigning a list equal to the current one emits nothing, because state flows skip equal
        // values.
        _agreements.value = agreements
    }

    /**
     * Emits at once for the current list, then once per distinct update.
     */
    public fun matches(query: String): Flow<Boolean> = AgreementMatchFlow(_agreements, query)

    public fun filter(query: String): Flow<Boolean> = AgreementFilterFlow(_agreements, query)
}
