/*
 * Converts contract agreement records between the ContractAgreement and LegalContractAgreement
 * types, in both directions. The two methods mirror each other and share no state. Each copies the
 * same nine fields by name with no change, check or defaulting. Any field added to either type
 * needs a matching line in both methods.
 */
package app

import com.raltabex.dto.ContractAgreement
import com.raltabex.dto.LegalContractAgreement

/**
 * Has no dependencies or fields, so one instance gives the same result for the same input wherever
 * it is injected.
 */
class ContractAgreementMapper @InjectConstructor constructor() {

    fun toContractAgreement(legalContractAgreement: LegalContractAgreement): ContractAgreement {
        return ContractAgreement(
            contractType = legalContractAgreement.contractType,
            contractId = legalContractAgreement.contractId,
            contractCreatedAt = legalContractAgreement.contractCreatedAt,
            agreedAt = legalContractAgreement.agreedAt,
            contractUrl = legalContractAgreement.contractUrl,
            bikeContractUrl = legalContractAgreement.bikeContractUrl,
            treadContractUrl = legalContractAgreement.treadContractUrl,
            contractDisplayName = legalContractAgreement.contractDisplayName,
            requiredMemberAction = legalContractAgreement.requiredMemberAction
        )
    }

    /**
     * The arguments are listed in a different order than in toContractAgreement, but they are
     * named, so only the field names must match.
     */
    fun toLegalContractAgreement(contractAgreement: ContractAgreement): LegalContractAgreement {
        return LegalContractAgreement(
            contractId = contractAgreement.contractId,
            agreedAt = contractAgreement.agreedAt,
            contractType = contractAgreement.contractType,
            contractCreatedAt = contractAgreement.contractCreatedAt,
            contractUrl = contractAgreement.contractUrl,
            bikeContractUrl = contractAgreement.bikeContractUrl,
            treadContractUrl = contractAgreement.treadContractUrl,
            contractDisplayName = contractAgreement.contractDisplayName,
            requiredMemberAction = contractAgreement.requiredMemberAction
        )
    }
}
