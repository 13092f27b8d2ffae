/*
 * Holds the single code string that KotshiVerifyPhoneNumberRequestJsonAdapter reads and writes;
 * loading the class and each construction call StringDecoder.prepare.
 */
package com.calmevan.social.connectcontacts.dto

import support.StringDecoder

data class VerifyPhoneNumberRequest(
    val code: String
) {
    init {
        StringDecoder.prepare(5095252362102843726L)
    }

    companion object {
        init {
            StringDecoder.prepare(5095252362102843726L)
        }
    }
}
