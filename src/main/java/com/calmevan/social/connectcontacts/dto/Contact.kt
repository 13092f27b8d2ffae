package com.calmevan.social.connectcontacts.dto

import support.StringDecoder

/**
 * Here contactId may be null, unlike ContactFromAPI, where contactId is always non-null.
 */
data class Contact(
    val contactId: String?,
    val firstName: String?,
    val lastName: String?,
    val emails: List<String>,
    val phoneNumbers: List<String>
) {
    // Decoder setup, run for every instance and once on class load
    init {
        StringDecoder.initialize(1253592309847626396L)
    }

    companion object {
        init {
            StringDecoder.initialize(1253592309847626396L)
        }
    }
}
