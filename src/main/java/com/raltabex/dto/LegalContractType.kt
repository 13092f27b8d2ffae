package com.raltabex.dto

/** The kinds of legal contract a member agrees to. */
enum class LegalContractType {
    TermsOfService,
    PrivacyPolicy,
    SubscriptionTerms,
    MarketingOptIn,
    SafetyPrecautions,
    IpPolicy,
    Accessibility,
    ;

    companion object {
        /** The type whose snake_case name (terms_of_service, privacy_policy, ...) is [value], else null. */
        fun parseFrom(value: String?): LegalContractType? =
            entries.firstOrNull { it.name.replace(Regex("([a-z])([A-Z])"), "$1_$2").lowercase() == value }
    }
}
