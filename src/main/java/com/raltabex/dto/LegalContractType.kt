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
}
