/*
 * Holds the single platform string that its Kotshi adapter reads and writes under the JSON key
 * "platform".
 */
package com.calmevan.callisto.integrations.common.dto

import o.StringDecryptor

data class SyncWorkoutRequestBody(
    val platform: String
) {
    init {
        StringDecryptor.load(-8176892058273446949L)
    }

    companion object {
        init {
            StringDecryptor.load(-8176892058273446949L)
        }
    }
}
