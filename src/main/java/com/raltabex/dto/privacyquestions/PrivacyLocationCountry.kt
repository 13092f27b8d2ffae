/*
 * Describes a country by display name and slug, with an impacted flag and an optional subregion
 * type plus a nullable subregion list.
 */
package com.raltabex.dto.privacyquestions

import support.StringDecoder

data class PrivacyLocationCountry(val displayName: String, val slug: String, val impacted: Boolean, val subregionType: PrivacyLocationSubregionType?, val subregions: List<PrivacyLocationSubregion>?) {
    init {
        StringDecoder.prepare(8717498549068173198L)
    }
}
