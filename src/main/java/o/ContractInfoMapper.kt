/*
 * Builds a ContractInfo from a LegalContractAgreement, and error throws IllegalStateException when
 * the id, display name or creation date is missing.
 */
package o

import com.raltabex.dto.LegalContractAgreement

class ContractInfoMapper @InjectConstructor constructor(private val formatter: ContractDateFormatter, private val labels: ContractLabels) {

    fun map(contract: LegalContractAgreement): ContractInfo {
        val uid = contract.contractId ?: error("no contract id")
        val title = contract.contractDisplayName ?: error("no display name")
        val statusMessage = contract.statusMessage(labels)
        val contractDate = contract.contractCreatedAt ?: error("no created date for displayed contract")
        // A null result from formatDate throws the same message as a missing date.
        val createdAtLabel = formatter.formatDate(contractDate) ?: error("no created date for displayed contract")

        return ContractInfo(uid, title, statusMessage, createdAtLabel)
    }
}
