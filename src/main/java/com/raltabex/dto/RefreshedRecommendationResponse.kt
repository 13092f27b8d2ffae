/*
 * Pairs a success flag with the day modal from a refreshed recommendation.
 */
package com.raltabex.dto

import support.StringDecoder

data class RefreshedRecommendationResponse(
    val success: Boolean,
    val dayModal: PersonalizedPlansRecommendationsModalResponse
) {
    init {
        StringDecoder.prepare(-2091712099267225544L)
    }
}
