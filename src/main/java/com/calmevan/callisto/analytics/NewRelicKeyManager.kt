/*
 * Picks the New Relic production key for the running build by asking PlatformResolver whether it
 * is an Amazon build.
 */
package com.calmevan.callisto.analytics

import o.PlatformResolver

object NewRelicKeyManager {

    /**
     * A new PlatformResolver is made on each call, so the Amazon check runs again every time.
     */
    fun getKey(): String = if (PlatformResolver().isAmazonBuild()) {
        NEW_RELIC_AMAZON_PROD_KEY
    } else {
        NEW_RELIC_GOOGLE_PLAY_PROD_KEY
    }

    private const val NEW_RELIC_AMAZON_DEV_KEY = "NEW_RELIC_AMAZON_DEV_TOKEN_PLACEHOLDER"
    private const val NEW_RELIC_AMAZON_PROD_KEY = "NEW_RELIC_AMAZON_PROD_TOKEN_PLACEHOLDER"

    private const val NEW_RELIC_GOOGLE_PLAY_DEV_KEY = "NEW_RELIC_GOOGLE_PLAY_DEV_TOKEN_PLACEHOLDER"
    private const val NEW_RELIC_GOOGLE_PLAY_PROD_KEY = "NEW_RELIC_GOOGLE_PLAY_PROD_TOKEN_PLACEHOLDER"
}
