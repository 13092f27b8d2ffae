/*
 * Response that holds one non-null clippingOut string.
 */
package com.raltabex.dto

import shared.StringDecryptor

data class ClippingOutVideoResponse(
    val clippingOut: String
) {
    init {
        StringDecryptor.load(-6426734085347758866L)
    }
}
