/*
 * A sealed hierarchy models contacts returned by a server lookup, each with a contactId and
 * optional names. MatchedContact adds user details, and UnmatchedContact keeps only the base
 * fields. Each subclass overrides the base properties and forwards the same values to the parent
 * constructor. Every class calls StringDecoder.initialize with its own constant, once when the
 * class loads and again for each instance.
 */
package com.calmevan.social.connectcontacts.dto

import support.StringDecoder

/**
 * Being sealed, a when over ContactFromAPI can be exhaustive across the two nested subclasses.
 */
sealed class ContactFromAPI(
    open val contactId: String,
    open val firstName: String?,
    open val lastName: String?
) {
    // Decoder setup, run for every instance and once on class load
    init {
        StringDecoder.initialize(6263073313524365778L)
    }

    companion object {
        init {
            StringDecoder.initialize(6263073313524365778L)
        }
    }

    /**
     * A match we got back from the server
     */
    data class MatchedContact(
        override val contactId: String,
        val userId: String,
        val username: String?,
        override val firstName: String?,
        override val lastName: String?,
        val imageUrl: String?,
        val location: String?,
        val totalWorkouts: Int?,
        val relationship: String
    ) : ContactFromAPI(contactId = contactId, firstName = firstName, lastName = lastName) {
        /**
         * This runs after the parent init, so the last initialize call for a matched contact uses
         * this class's constant.
         */
        init {
            StringDecoder.initialize(7221355522624104957L)
        }

        /**
         * This runs once, when the nested class is first loaded, separately from the outer
         * companion.
         */
        companion object {
            init {
                StringDecoder.initialize(7221355522624104957L)
            }
        }
    }

    /**
     * A contact that didn't have a match from the server
     */
    data class UnmatchedContact(
        override val contactId: String,
        override val firstName: String?,
        override val lastName: String?
    ) : ContactFromAPI(contactId = contactId, firstName = firstName, lastName = lastName) {
        /**
         * As with MatchedContact, the parent init runs first, so each instance makes two
         * initialize calls with different constants.
         */
        init {
            StringDecoder.initialize(3014234767887182885L)
        }

        companion object {
            init {
                StringDecoder.initialize(3014234767887182885L)
            }
        }
    }
}
