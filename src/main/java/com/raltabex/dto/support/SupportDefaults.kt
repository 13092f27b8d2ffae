/*
 * Holds fixed fallback support hours, emails and phone number as compile-time constants.
 */
package com.raltabex.dto.support

object SupportDefaults {
    const val DEFAULT_HOURS = "9AM - 9PM EST"
    const val DEFAULT_PRIVACY_EMAIL = "privacy@fitness-company.example"
    const val DEFAULT_SUPPORT_EMAIL = "support@fitness-company.example"
    const val DEFAULT_SUPPORT_PHONE = "1-555-010-0100"
}
