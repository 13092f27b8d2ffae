/*
 * Turns a contract agreement's raw type into a display label by parsing it into a known contract
 * type and mapping each type to fixed text.
 */
package app

import com.raltabex.dto.LegalContractAgreement
import com.raltabex.dto.LegalContractType

fun LegalContractAgreement.toDisplayName(): String {
    return when (val type = LegalContractType.parseFrom(contractType)) {
        // A type that cannot be parsed still gets a label, which carries the raw value.
        null -> "Unknown_contractTypeWas_$contractType"

        LegalContractType.MarketingOptIn -> "Marketing Opt-In"
        LegalContractType.TermsOfService -> "Terms Of Service"
        LegalContractType.PrivacyPolicy -> "Privacy Policy"
        LegalContractType.SubscriptionTerms -> "Membership Terms"
        LegalContractType.SafetyPrecautions -> "Safety Precautions"
        LegalContractType.IpPolicy -> "IP Policy"
        LegalContractType.Accessibility -> "Accessibility"
    }
}
