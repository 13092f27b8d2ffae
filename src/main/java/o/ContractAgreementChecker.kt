/*
 * Reports whether a user has any legal contract agreements.
 */
package o

import com.raltabex.dto.User

object ContractAgreementChecker {

    @JvmStatic
    fun hasContractAgreements(user: User) = user.hasAgreements()

    private fun User.hasAgreements(): Boolean {
        // The result is true only when the mapper yields at least one agreement.
        return LegalContractAgreementMapper.toLegalContractAgreements(contractAgreements).any()
    }
}
