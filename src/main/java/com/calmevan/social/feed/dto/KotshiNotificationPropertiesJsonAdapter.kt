/*
 * Reads and writes the NotificationProperties family as one JSON shape distinguished by its "type"
 * string. fromJson scans ahead on a peeked copy of the reader to find the type and maps it to one
 * of the per-subtype adapters. That adapter then parses the whole object from the original reader,
 * and unrecognized or missing types fall back to the Default adapter. toJson picks the adapter by
 * the runtime subtype. The label list, the adapter array and the index table in toJson all rely on
 * the same positional order.
 */
package com.calmevan.social.feed.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import se.ansman.kotshi.NamedJsonAdapter

class KotshiNotificationPropertiesJsonAdapter(moshi: Moshi) : NamedJsonAdapter<NotificationProperties>("KotshiJsonAdapter(NotificationProperties)") {

    /**
     * Matches only the discriminator key, so every other key on the peeked reader is skipped.
     */
    private val labelKeyOptions: JsonReader.Options = JsonReader.Options.of("type")
    private val options: JsonReader.Options = JsonReader.Options.of(
            "challenge_created",
            "challenge_ended",
            "challenge_progress",
            "challenge_starting_soon",
            "contact_joined",
            "follow_request",
            "follow_request_approved",
            "invite_to_class",
            "legacy_high_five",
            "member_guest_pass",
            "new_follower",
            "team_deleted",
            "team_invite",
            "team_member_joined",
            "team_member_request_approved",
            "team_request",
            "team_request_approved"
    )

    /**
     * Position i here must hold the subtype whose label sits at position i in options; for example
     * "member_guest_pass" at index 9 maps to MemberJoinedGuestPass.
     */
    private val adapters: Array<JsonAdapter<NotificationProperties>> = arrayOf(
            moshi.adapter<NotificationProperties>(NotificationProperties.ChallengeCreated::class.java),
            moshi.adapter<NotificationProperties>(NotificationProperties.ChallengeEnded::class.java),
            moshi.adapter<NotificationProperties>(NotificationProperties.ChallengeProgress::class.java),
            moshi.adapter<NotificationProperties>(NotificationProperties.ChallengeStarting::class.java),
            moshi.adapter<NotificationProperties>(NotificationProperties.ContactJoined::class.java),
            moshi.adapter<NotificationProperties>(NotificationProperties.FollowRequest::class.java),
            moshi.adapter<NotificationProperties>(NotificationProperties.FollowRequestApproved::class.java),
            moshi.adapter<NotificationProperties>(NotificationProperties.InviteToClass::class.java),
            moshi.adapter<NotificationProperties>(NotificationProperties.LegacyHighFive::class.java),
            moshi.adapter<NotificationProperties>(NotificationProperties.MemberJoinedGuestPass::class.java),
            moshi.adapter<NotificationProperties>(NotificationProperties.NewFollower::class.java),
            moshi.adapter<NotificationProperties>(NotificationProperties.TeamDeleted::class.java),
            moshi.adapter<NotificationProperties>(NotificationProperties.TeamInvite::class.java),
            moshi.adapter<NotificationProperties>(NotificationProperties.TeamMemberJoined::class.java),
            moshi.adapter<NotificationProperties>(NotificationProperties.TeamMemberRequestApproved::class.java),
            moshi.adapter<NotificationProperties>(NotificationProperties.TeamRequest::class.java),
            moshi.adapter<NotificationProperties>(NotificationProperties.TeamRequestApproved::class.java))
    private val defaultAdapter: JsonAdapter<NotificationProperties> =
            moshi.adapter<NotificationProperties>(NotificationProperties.Default::class.java)

    override fun fromJson(reader: JsonReader): NotificationProperties? {
        return if (reader.peek() == JsonReader.Token.NULL) reader.nextNull<NotificationProperties>() else {
            // peekJson reads ahead without consuming the original reader, so the chosen adapter
            // still sees the object from its opening brace, including the type key; use closes the
            // peeked reader afterwards.
            reader.peekJson().use { r ->
                r.setFailOnUnknown(false)
                r.beginObject()
                while (r.hasNext()) {
                    if (r.selectName(labelKeyOptions) != -1) {
                        // Matches the type value against the labels; "follow_request" gives 5,
                        // while an unlisted label gives -1.
                        val labelIndex = r.selectString(options)
                        // This return leaves fromJson directly from inside use, so the first type
                        // key found decides the subtype.
                        return (if (labelIndex == -1) {
                            defaultAdapter.fromJson(reader)
                        } else {
                            adapters[labelIndex].fromJson(reader)
                        })
                    }
                    r.skipName()
                    r.skipValue()
                }
                // Reached only when the object has no type key at all.
                defaultAdapter.fromJson(reader)
            }
        }
    }

    /**
     * The when has no else branch, so each subtype must be listed, and each index must match the
     * adapters array. Nothing but delegation happens here; the ChallengeCreated adapter, for one,
     * writes its own type label.
     */
    override fun toJson(writer: JsonWriter, value: NotificationProperties?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        (when (value) {
            is NotificationProperties.ChallengeCreated -> adapters[0]
            is NotificationProperties.ChallengeEnded -> adapters[1]
            is NotificationProperties.ChallengeProgress -> adapters[2]
            is NotificationProperties.ChallengeStarting -> adapters[3]
            is NotificationProperties.ContactJoined -> adapters[4]
            is NotificationProperties.FollowRequest -> adapters[5]
            is NotificationProperties.FollowRequestApproved -> adapters[6]
            is NotificationProperties.InviteToClass -> adapters[7]
            is NotificationProperties.LegacyHighFive -> adapters[8]
            is NotificationProperties.MemberJoinedGuestPass -> adapters[9]
            is NotificationProperties.NewFollower -> adapters[10]
            is NotificationProperties.TeamDeleted -> adapters[11]
            is NotificationProperties.TeamInvite -> adapters[12]
            is NotificationProperties.TeamMemberJoined -> adapters[13]
            is NotificationProperties.TeamMemberRequestApproved -> adapters[14]
            is NotificationProperties.TeamRequest -> adapters[15]
            is NotificationProperties.TeamRequestApproved -> adapters[16]
            is NotificationProperties.Default -> defaultAdapter
        }).toJson(writer, value)
    }
}
