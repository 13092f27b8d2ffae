/*
 * Looks up a localized display name for a legal contract type and sends it, with the contract's
 * mapped key as a string, to the text sink through a dispatch call. bind builds the whole argument
 * array before the call, so the name lookup and the key mapping both finish first.
 */
package o

import com.raltabex.dto.LegalContractType

public class LegalContractTextBinder @InjectConstructor constructor(
    private val contractKeyMapper: ContractKeyMapper,
    private val textSink: TextSink,
    private val resources: ContractResources
) {
    fun bind(contract: LegalContractType) {
        // Indirect static call; the numeric arguments select the target method.
        TextSink.dispatch(
            arrayOf<Any?>(
                textSink,
                resolveContractName(resources, contract),
                contractKeyMapper.map(contract.key).toString(),
                null,
                4,
                null
            ),
            813948379,
            -813948379,
            4
        )
    }

    /**
     * The when has no else branch, so it must cover every LegalContractType case, and adding a new
     * case fails to compile until it gets a string here.
     */
    private fun resolveContractName(view: ContractResources, contract: LegalContractType): String {
        val stringId = when (contract) {
            LegalContractType.TermsOfService -> R.string.legal_contract_name_terms_of_service
            LegalContractType.PrivacyPolicy -> R.string.legal_contract_name_privacy_policy
            // SubscriptionTerms is shown with the membership-terms string resource.
            LegalContractType.SubscriptionTerms -> R.string.legal_contract_name_membership_terms
            LegalContractType.SafetyPrecautions -> R.string.legal_contract_name_safety_precautions
            LegalContractType.IpPolicy -> R.string.legal_contract_name_ip_policy
            LegalContractType.Accessibility -> R.string.legal_contract_name_accessibility
            LegalContractType.MarketingOptIn -> R.string.legal_contract_name_marketing_opt_in
        }
        return view.getString(stringId)
    }
}
