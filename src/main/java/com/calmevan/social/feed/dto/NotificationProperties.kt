/*
 * Defines a closed set of immutable notification payloads. Every payload carries image URLs and a
 * verified-sender flag, and the three follow-related variants also carry a nullable sender user
 * id. Because the base is sealed, an exhaustive `when` expression over these types stops compiling
 * when a variant is added, until the new branch is handled. Each construction runs two init blocks
 * in order, the base's and then the subclass's, and each passes its own constant to
 * StringDecoder.initialize.
 */
package com.calmevan.social.feed.dto

import support.StringDecoder

/**
 * Subclasses override both properties and pass the same arguments up, so reads go through the
 * subclass's override while the values still match.
 */
sealed class NotificationProperties(
        open val imageUrls: List<String>,
        open val fromVerified: Boolean
) {

    /**
     * Base initialization finishes before any subclass init block runs, so this call always comes
     * first.
     */
    init {
        StringDecoder.initialize(1786944464575323407L)
    }

    /**
     * This variant has only the shared fields; fromVerified defaults to false here and in every
     * other variant.
     */
    data class Default(
            override val imageUrls: List<String>,
            override val fromVerified: Boolean = false
    ) : NotificationProperties(imageUrls, fromVerified) {
        init {
            // This call runs second, after the base constant; building one Default therefore calls
            // initialize twice.
            StringDecoder.initialize(4709537268991395749L)
        }
    }

    /**
     * fromUserId may be null, so consumers must handle a missing sender id.
     */
    data class NewFollower(
            override val imageUrls: List<String>,
            val fromUserId: String?,
            override val fromVerified: Boolean = false
    ) : NotificationProperties(imageUrls, fromVerified) {
        init {
            StringDecoder.initialize(1473454767247582217L)
        }
    }

    /**
     * This variant has the same fields as NewFollower, but data class equality also compares the
     * class, so NewFollower(urls, "u1") never equals FollowRequest(urls, "u1").
     */
    data class FollowRequest(
            override val imageUrls: List<String>,
            val fromUserId: String?,
            override val fromVerified: Boolean = false
    ) : NotificationProperties(imageUrls, fromVerified) {
        init {
            StringDecoder.initialize(8450814378721178806L)
        }
    }

    /**
     * This is the last variant with a sender id; the variants after it carry only the shared
     * fields.
     */
    data class FollowRequestApproved(
            override val imageUrls: List<String>,
            val fromUserId: String?,
            override val fromVerified: Boolean = false
    ) : NotificationProperties(imageUrls, fromVerified) {
        init {
            StringDecoder.initialize(4457919435056665082L)
        }
    }

    /**
     * This variant has the same shape as Default and differs only in its type and its init
     * constant.
     */
    data class ContactJoined(
            override val imageUrls: List<String>,
            override val fromVerified: Boolean = false
    ) : NotificationProperties(imageUrls, fromVerified) {
        init {
            StringDecoder.initialize(-3151586317565835371L)
        }
    }

    data class InviteToClass(
            override val imageUrls: List<String>,
            override val fromVerified: Boolean = false
    ) : NotificationProperties(imageUrls, fromVerified) {
        init {
            StringDecoder.initialize(-7664776783186329654L)
        }
    }

    data class LegacyHighFive(
            override val imageUrls: List<String>,
            override val fromVerified: Boolean = false
    ) : NotificationProperties(imageUrls, fromVerified) {
        init {
            StringDecoder.initialize(-4137230184721246354L)
        }
    }

    /**
     * The Challenge variants hold no challenge identifier, so any such detail has to come from
     * outside this payload.
     */
    data class ChallengeStarting(
            override val imageUrls: List<String>,
            override val fromVerified: Boolean = false
    ) : NotificationProperties(imageUrls, fromVerified) {
        init {
            StringDecoder.initialize(-7008435293804812347L)
        }
    }

    data class ChallengeProgress(
            override val imageUrls: List<String>,
            override val fromVerified: Boolean = false
    ) : NotificationProperties(imageUrls, fromVerified) {
        init {
            StringDecoder.initialize(2430154728124842535L)
        }
    }

    data class ChallengeCreated(
            override val imageUrls: List<String>,
            override val fromVerified: Boolean = false
    ) : NotificationProperties(imageUrls, fromVerified) {
        init {
            StringDecoder.initialize(9129080483708371560L)
        }
    }

    data class ChallengeEnded(
            override val imageUrls: List<String>,
            override val fromVerified: Boolean = false
    ) : NotificationProperties(imageUrls, fromVerified) {
        init {
            StringDecoder.initialize(-5284948837222554584L)
        }
    }

    /**
     * The Team variants likewise carry no team or user id, unlike the follow variants above.
     */
    data class TeamRequest(
            override val imageUrls: List<String>,
            override val fromVerified: Boolean = false
    ) : NotificationProperties(imageUrls, fromVerified) {
        init {
            StringDecoder.initialize(5198981501408435383L)
        }
    }

    data class TeamInvite(
            override val imageUrls: List<String>,
            override val fromVerified: Boolean = false
    ) : NotificationProperties(imageUrls, fromVerified) {
        init {
            StringDecoder.initialize(-6132432672180915360L)
        }
    }

    data class MemberJoinedGuestPass(
            override val imageUrls: List<String>,
            override val fromVerified: Boolean = false
    ) : NotificationProperties(imageUrls, fromVerified) {
        init {
            StringDecoder.initialize(5094738984511392250L)
        }
    }

    data class TeamMemberJoined(
            override val imageUrls: List<String>,
            override val fromVerified: Boolean = false
    ) : NotificationProperties(imageUrls, fromVerified) {
        init {
            StringDecoder.initialize(4732199160105214020L)
        }
    }

    data class TeamMemberRequestApproved(
            override val imageUrls: List<String>,
            override val fromVerified: Boolean = false
    ) : NotificationProperties(imageUrls, fromVerified) {
        init {
            StringDecoder.initialize(5106000521915216832L)
        }
    }

    data class TeamRequestApproved(
            override val imageUrls: List<String>,
            override val fromVerified: Boolean = false
    ) : NotificationProperties(imageUrls, fromVerified) {
        init {
            StringDecoder.initialize(-4713512598305077146L)
        }
    }

    /**
     * As with every subclass, building TeamDeleted calls initialize with the base constant first
     * and then this one.
     */
    data class TeamDeleted(
            override val imageUrls: List<String>,
            override val fromVerified: Boolean = false
    ) : NotificationProperties(imageUrls, fromVerified) {
        init {
            StringDecoder.initialize(5132489360038853036L)
        }
    }
}
