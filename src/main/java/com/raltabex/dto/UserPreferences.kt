/*
 * Ties one user's id to that user's stored preference data.
 */
package com.raltabex.dto

import support.StringDecoder

data class UserPreferences(val userId: String, val data: UserPreferencesData) {
    init {
        StringDecoder.prepare(-6542766845164698908L)
    }
}
