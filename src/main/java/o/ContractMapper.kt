/*
 * Converts contract agreements between the two DTO shapes in both directions, copying the same
 * nine fields unchanged.
 */
package o

import com.raltabex.dto.ContractAgreement
import com.raltabex.dto.LegalContractAgreement

class ContractMapper @Inject constructor() {

    fun toContractAgreement(legalContractAgreement: LegalContractAgreement) = with(legalContractAgreement) {
        // Arguments are positional here, so they must follow this constructor's order: type, ID,
        // creation time, then agreement time.
        ContractAgreement(
            contractType,
            contractId,
            contractCreatedAt,
            agreedAt,
            contractUrl,
            bikeContractUrl,
            treadContractUrl,
            contractDisplayName,
            requiredMemberAction
        )
    }

    fun toLegalContractAgreement(contractAgreement: ContractAgreement) = with(contractAgreement) {
        // This constructor starts with ID and agreement time, then type, so the positional order
        // differs from the other direction.
        LegalContractAgreement(
            contractId,
            agreedAt,
            contractType,
            contractCreatedAt,
            contractUrl,
            bikeContractUrl,
            treadContractUrl,
            contractDisplayName,
            requiredMemberAction
        )
    }
}
