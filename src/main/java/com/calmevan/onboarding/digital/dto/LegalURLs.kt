package com.calmevan.onboarding.digital.dto

/**
 * DTO holding the legal document URLs.
 *
 * @property privacyPolicy URL to the privacy policy.
 * @property termsOfService URL to the terms of service.
 * @property membershipTerms URL to the membership terms.
 */
data class LegalURLs(
    val privacyPolicy: String,
    val termsOfService: String,
    val membershipTerms: String,
)
