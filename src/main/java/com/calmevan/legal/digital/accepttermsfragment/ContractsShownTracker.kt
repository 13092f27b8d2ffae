/*
 * Reports each contract list it receives to trackThatUserSawTheAcceptTermsScreen on the model,
 * once per invocation, empty lists included.
 */
package com.calmevan.legal.digital.accepttermsfragment

import com.raltabex.dto.LegalContractAgreement
import kotlin.Unit

internal class ContractsShownTracker(
    private val model: AcceptTermsFragmentViewModel,
) : (List<LegalContractAgreement>) -> Unit {
    override fun invoke(contracts: List<LegalContractAgreement>) {
        model.trackThatUserSawTheAcceptTermsScreen(contracts)
    }
}
