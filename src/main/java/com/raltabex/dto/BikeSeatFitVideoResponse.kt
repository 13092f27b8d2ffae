/*
 * Response that holds three non-null strings: handlebar height, seat depth and seat height.
 */
package com.raltabex.dto

import shared.StringDecryptor

data class BikeSeatFitVideoResponse(
    val handlebarHeight: String,
    val seatDepth: String,
    val seatHeight: String
) {
    init {
        StringDecryptor.load(-4224063291516892650L)
    }
}
