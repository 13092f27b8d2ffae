/*
 * Converts legal contract agreements to ContractAgreement by delegating to a supplied converter,
 * either one at a time or across a list.
 */
package app

import com.raltabex.dto.ContractAgreement
import com.raltabex.dto.LegalContractAgreement

fun LegalContractAgreement.toContract(converter: ContractAgreementConverter): ContractAgreement {
    return converter.convert(this)
}

fun List<LegalContractAgreement>.toContract(converter: ContractAgreementConverter): List<ContractAgreement> {
    // Keeps list order; an empty list gives an empty list.
    return map { it.toContract(converter) }
}
