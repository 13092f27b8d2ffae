/*
 * Converts legal contract agreements into contract agreements, handing each conversion to a
 * supplied converter.
 */
package o

import com.raltabex.dto.ContractAgreement
import com.raltabex.dto.LegalContractAgreement

fun LegalContractAgreement.toAgreement(converter: AgreementConverter): ContractAgreement =
    converter.convert(this)

/**
 * Keeps list order and size, and an empty list gives an empty list.
 */
fun List<LegalContractAgreement>.toAgreements(
    converter: AgreementConverter
): List<ContractAgreement> = map { it.toAgreement(converter) }
