/*
 * Token type set on the OAuthTokenData that convertMapToAuthState builds.
 */
package com.calmevan.wearos.common.auth

internal const val BEARER_TYPE = "Bearer"
