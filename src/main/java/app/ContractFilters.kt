package app

import com.raltabex.dto.LegalContractAgreement

/**
 * Collection of contracts (pun intended) around filtering [LegalContractAgreement] contracts
 */

/** Returns [LegalContractAgreement]s that aren't saftey precautions and haven't been agreed to yet */
fun List<LegalContractAgreement>.unagreedNonSafety(): List<LegalContractAgreement> =
    filter { it.agreedAt == null && it.contractType != "safety_precautions" }

/** Checks that this list has a contract of type [contractType] that has been agreed to */
fun List<LegalContractAgreement>.hasAgreedContract(contractType: String) =
    any { it.contractType == contractType && it.agreedAt != null }

/** Checks that this list has a contract of type [contractType] that hasn't been agreed to yet */
fun List<LegalContractAgreement>.hasUnagreedContract(contractType: String) =
    any { it.contractType == contractType && it.agreedAt == null }

/** Checks that this LegalContractAgreement is a contract of type [contractType] */
fun LegalContractAgreement.matchesContractType(contractType: String) =
    this.contractType == contractType
