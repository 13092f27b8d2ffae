/*
 * Four optional analytics strings, each defaulting to null so any subset may be given;
 * construction calls StringDecoder.initialize.
 */
package com.raltabex.dto.polaris

import support.StringDecoder

data class PolarisHeroAnalyticsDetails(
    val insightsType: String? = null,
    val insightsId: String? = null,
    val contentPersonaSlug: String? = null,
    val variationSlug: String? = null,
) {
    init {
        StringDecoder.initialize(-6450967944278083006L)
    }
}
