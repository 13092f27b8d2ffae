/*
 * Bundles a required user id with nullable flags, prefill slugs and a nullable country list.
 */
package com.raltabex.dto.privacyquestions

import support.StringDecoder

data class PrivacyLocationPromptResponse(val userId: String,
                                         val isUnderage: Boolean?,
                                         val showPrivacyLocationModal: Boolean?,
                                         val showDismissButton: Boolean?,
                                         val prefilledCountrySlug: String? = "",
                                         val prefilledSubregionSlug: String? = "",
                                         val countries: List<PrivacyLocationCountry>?) {
    init {
        StringDecoder.prepare(991280049941126460L)
    }
}
