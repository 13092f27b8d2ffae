/*
 * Carries a phone number string and an addAppHashToSms flag; loading the class and each
 * construction call StringDecoder.prepare with the same constant.
 */
package com.calmevan.social.connectcontacts.dto

import support.StringDecoder

data class UploadPhoneNumberRequest(
    val phoneNumber: String,
    val addAppHashToSms: Boolean
) {
    init {
        StringDecoder.prepare(-6472518480671801195L)
    }

    companion object {
        init {
            StringDecoder.prepare(-6472518480671801195L)
        }
    }
}
