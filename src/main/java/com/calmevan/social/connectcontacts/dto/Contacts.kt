package com.calmevan.social.connectcontacts.dto

import support.StringDecoder

/**
 * A user's list of contacts
 */
data class Contacts(
    val contacts: List<Contact>
) {
    // Decoder setup, run for every instance and once on class load
    init {
        // Also runs on every copy(), since copy calls the primary constructor.
        StringDecoder.initialize(7459233138391978167L)
    }

    companion object {
        init {
            StringDecoder.initialize(7459233138391978167L)
        }
    }
}
