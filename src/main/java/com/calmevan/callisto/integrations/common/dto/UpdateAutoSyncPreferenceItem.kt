/*
 * Holds two strings and two flags for one preference entry. None is nullable or defaulted, so its
 * Kotshi adapter rejects JSON that is missing any of them.
 */
package com.calmevan.callisto.integrations.common.dto

import o.StringDecryptor

data class UpdateAutoSyncPreferenceItem(
    val modalityName: String,
    val isOutdoor: Boolean,
    val isChecked: Boolean,
    val experience: String
) {
    init {
        StringDecryptor.load(-1305692252519919319L)
    }

    companion object {
        init {
            StringDecryptor.load(-1305692252519919319L)
        }
    }
}
