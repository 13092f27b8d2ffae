/*
 * Holds one token string and calls StringDecoder.prepare whenever an instance is built.
 */
package com.raltabex.dto.resiliency

import support.StringDecoder

data class EdgeWorkerToken(
    val token: String
) {
    init {
        StringDecoder.prepare(6457421408400189688L)
    }
}
