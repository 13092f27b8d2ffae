/*
 * Names each stage of syncing sign-in state, and each stage carries the string it is stored under.
 * The two error stages share a parent class, so callers can match any failure with one branch.
 */
package com.calmevan.wearos.common.auth

sealed class AuthSyncState(val stateString: String) {
    object Authenticating : AuthSyncState("authenticating")
    object Authenticated : AuthSyncState("authenticated")
    object Unauthorized : AuthSyncState("unauthorized")

    sealed class AuthenticationSyncError(stateString: String) : AuthSyncState(stateString) {
        object AuthenticationFailed : AuthenticationSyncError("authenticationFailed")
        object AuthenticationTimedOut : AuthenticationSyncError("authenticationTimedOut")
    }

    companion object {
        /**
         * An unknown string falls back to Unauthorized rather than failing, so "authenticatedX"
         * gives Unauthorized. Unauthorized itself is reached only through this fallback.
         */
        fun fromString(stateString: String) =
            when (stateString) {
                Authenticating.stateString -> Authenticating
                Authenticated.stateString -> Authenticated
                AuthenticationSyncError.AuthenticationFailed.stateString -> AuthenticationSyncError.AuthenticationFailed
                AuthenticationSyncError.AuthenticationTimedOut.stateString -> AuthenticationSyncError.AuthenticationTimedOut

                else -> Unauthorized
            }
    }
}
