package com.calmevan.oauth.data

import com.calmevan.oauth.login.Scope

/**
 * OAuth token data together with its granted scopes.
 */
public data class OAuthTokenData(
  val accessToken: String,
  val refreshToken: String?,
  val userId: String?,
  val expiresAt: Long,
  val tokenType: String?,
  val scope: List<Scope>
)
