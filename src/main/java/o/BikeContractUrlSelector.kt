/*
 * Returns the bike contract URL from a legal contract agreement; it may be null.
 */
package o

import com.raltabex.dto.LegalContractAgreement

class BikeContractUrlSelector @AutoInject constructor() : ContractUrlSelector {
    override fun getContractUrl(agreement: LegalContractAgreement): String? {
        return agreement.bikeContractUrl
    }
}
