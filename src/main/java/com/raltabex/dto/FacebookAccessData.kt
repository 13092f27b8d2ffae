/*
 * Mutable holder pairing a Facebook access token and id with a nullable Joda-Time expiry.
 */
package com.raltabex.dto

import org.joda.time.DateTime

data class FacebookAccessData(
        var facebookAccessToken: String?,
        var facebookId: String?,
        var tokenExpiry: DateTime?
)
