/*
 * DataMap keys for tokens, sync state, the logged-out user id and their update times. Writers and
 * readers must use these same strings.
 */
package com.calmevan.wearos.common.auth

object AuthenticationStateKeys {
    const val KEY_AUTH_USERID = "AUTH_USERID"
    const val KEY_AUTH_ACCESS_TOKEN = "AUTH_TOKEN"
    const val KEY_AUTH_REFRESH_TOKEN = "AUTH_REFRESH_TOKEN"
    const val KEY_AUTH_EXPIRY = "AUTH_EXPIRY"
    const val KEY_AUTH_SYNC_STATE = "AUTH_SYNC_STATE"
    const val KEY_AUTH_SYNC_STATE_UPDATED = "AUTH_SYNC_STATE_UPDATED"
    const val KEY_USER_ID = "USER_ID"
    const val KEY_LOGOUT_STATE_UPDATED = "LOGOUT_STATE_STATE_UPDATED"
}
