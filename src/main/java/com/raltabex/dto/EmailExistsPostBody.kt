/*
 * Carries a single required email address as a request body.
 */
package com.raltabex.dto

import support.StringDecoder

data class EmailExistsPostBody(
    val email: String
) {
    init {
        StringDecoder.load(-3440144601872042371L)
    }
}
