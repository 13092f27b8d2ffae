package com.calmevan.callisto.integrations.common.authentication

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Represents an auth redirect request
 *
 * @property authUrl the authorization page URL to redirect to
 * @property redirectUri the OAuth redirect URI
 * @property authToken the auth token, if any
 * @property userEmail the user's email, if any
 */
@Parcelize
data class AuthRequest(
    val authUrl: String,
    val redirectUri: String,
    val authToken: String?,
    val userEmail: String?
) : Parcelable
