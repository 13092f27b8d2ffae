/*
 * Data class with one Int field, verificationCodeExpirationInSeconds; loading the class and each
 * construction call StringDecoder.prepare with the same constant.
 */
package com.calmevan.social.connectcontacts.dto

import support.StringDecoder

data class SubmitPhoneNumberResponse(
    val verificationCodeExpirationInSeconds: Int
) {
    init {
        StringDecoder.prepare(-5557112799240762711L)
    }

    companion object {
        init {
            StringDecoder.prepare(-5557112799240762711L)
        }
    }
}
