/*
 * Carries a nullable list of PrivacyLocationCountry entries, so both null and empty lists can be
 * represented.
 */
package com.raltabex.dto.privacyquestions

import support.StringDecoder

data class PrivacyLocationCountriesPromptResponse(val countries: List<PrivacyLocationCountry>?) {
    init {
        StringDecoder.prepare(-7845841486104183066L)
    }
}
