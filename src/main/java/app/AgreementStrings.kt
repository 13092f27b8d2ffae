package app

import com.raltabex.dto.LegalContractAgreement

/**
 * The contract name that agreement events send under "Terms" (AgreementNotifier): the display
 * name of the contract's type.
 */
object AgreementStrings {
    fun valueOf(agreement: LegalContractAgreement): String = agreement.toDisplayName()
}
