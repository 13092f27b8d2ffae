package app

import com.raltabex.dto.LegalContractAgreement

/**
 * Extensions related to [LegalContractAgreement]
 */
fun LegalContractAgreement.toContractResult(factory: ContractResultFactory): ContractResult = factory.create(this)
