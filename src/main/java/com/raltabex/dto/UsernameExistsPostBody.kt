/*
 * A post body that wraps a single username string.
 */
package com.raltabex.dto

import support.StringDecoder

data class UsernameExistsPostBody(val username: String) {
    init {
        StringDecoder.prepare(-3114405564469609862L)
    }
}
