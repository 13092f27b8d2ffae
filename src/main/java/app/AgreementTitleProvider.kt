/*
 * Declares a single method that produces a title string for a legal contract agreement.
 */
package app

import com.raltabex.dto.LegalContractAgreement

interface AgreementTitleProvider {
    fun getTitle(agreement: LegalContractAgreement): String
}
