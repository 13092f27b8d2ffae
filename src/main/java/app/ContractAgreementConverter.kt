package app

import com.raltabex.dto.ContractAgreement
import com.raltabex.dto.LegalContractAgreement

/**
 * Turns a legal contract agreement into the ContractAgreement that the rest of the app works with.
 */
fun interface ContractAgreementConverter {
    fun convert(agreement: LegalContractAgreement): ContractAgreement
}
