package o

import com.raltabex.dto.LegalContractAgreement

/**
 * Picks which of an agreement's contract URLs the legal contract screens open.
 */
interface ContractUrlSelector {
    fun getContractUrl(agreement: LegalContractAgreement): String?
}
