/*
 * Holds a required lottie URL; construction calls StringDecoder.decode.
 */
package com.raltabex.dto.anim

import support.StringDecoder

data class RemoteAnimationResponse(val lottieUrl: String) {
    init {
        StringDecoder.decode(-814312542415973695L)
    }
}
