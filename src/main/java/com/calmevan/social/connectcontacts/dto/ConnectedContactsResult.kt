package com.calmevan.social.connectcontacts.dto

import support.StringDecoder

/**
 * Data from Connected Contacts API with matched & unmatched contacts
 */
data class ConnectedContactsResult(
    val matchedContacts: List<ContactFromAPI.MatchedContact>,
    val unmatchedContacts: List<ContactFromAPI.UnmatchedContact>
) {
    // Decoder setup, run for every instance and once on class load
    init {
        StringDecoder.initialize(1223710948424594012L)
    }

    /**
     * The companion block runs once when the class is initialized, before any instance's own init
     * block.
     */
    companion object {
        init {
            StringDecoder.initialize(1223710948424594012L)
        }
    }
}
