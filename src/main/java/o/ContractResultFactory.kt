/*
 * Builds the display result for one legal contract agreement from four parts: its id, its display
 * name, a localized name from ContractNames using the injected name source, and its creation date
 * formatted by the injected DateFormatter. If the id, display name or creation date is missing,
 * error throws IllegalStateException, so no partial result is ever returned.
 */
package o

import com.raltabex.dto.LegalContractAgreement
import javax.inject.Inject

class ContractResultFactory @Inject constructor(
    private val formatter: DateFormatter,
    private val nameSource: ContractNameSource
) {
    companion object {
        private var slot = 0
        private var sequence = 1
    }

    fun createResult(agreement: LegalContractAgreement): ContractResult {
        val id = agreement.contractId ?: error("no contract id")

        val i = slot + 27
        sequence = i % 128
        val name = agreement.contractDisplayName ?: error("no display name")

        val j = sequence + 19
        slot = j % 128
        val localizedName = ContractNames.nameFor(agreement, nameSource)
        val createdAt = agreement.contractCreatedAt
        if (j % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        val formattedDate = createdAt?.let { formatter.formatDate(it) }
            ?: error("no created date for displayed contract")
        return ContractResult(id, name, localizedName, formattedDate)
    }
}
