/*
 * Immutable single-value holder for a list position, read by RecommendationsSegmentProperties.
 */
package com.calmevan.analytics.digital.model

import support.StringDecoder

data class RecommendationsProperties(val itemListPosition: Int) {
    init {
        StringDecoder.load(-4375767969811675589L)
    }
}
