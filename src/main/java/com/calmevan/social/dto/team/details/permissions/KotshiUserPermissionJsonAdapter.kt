/*
 * Converts UserPermission enum constants to and from their JSON string codes for Moshi, built on
 * the Kotshi named adapter base class. Reading matches the next string against a fixed option
 * table and maps the matched index to a constant. Writing maps each constant straight back to its
 * string. The index order of the option table and the branch order in fromJson must stay aligned,
 * since the index is the only link between them.
 */
package com.calmevan.social.dto.team.details.permissions

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import support.StringDecoder
import se.ansman.kotshi.NamedJsonAdapter as LabeledJsonAdapter

/**
 * The string passed to the base constructor is the name the base class reports for this adapter;
 * it plays no part in the mapping.
 */
class KotshiUserPermissionJsonAdapter : LabeledJsonAdapter<UserPermission>("KotshiJsonAdapter(UserPermission)") {

    init {
        // Runs once per constructed adapter, before the options field below is initialized,
        // because Kotlin runs initializers in declaration order.
        StringDecoder.load(-9041048798161346569L)
    }

    /**
     * Position in this list is the index selectString returns: "team:details:write" is 0 and
     * "unknown_permission" is 33. Inserting or reordering an entry shifts every later branch in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "team:details:write", "team:details:read", "team:weekly_stats:read", "team:leave", "team:delete", "team:user_roles:write", "team:join_request:write", "team:settings:weekly_stats:write", "team:settings:challenge_creation:write", "team:settings:privacy:write", "team:teammates_list:read", "team:teammates:remove", "team:teammates:ban", "team:join", "team:request_to_join", "team:requested_to_join", "feed:posts:create", "feed:filtered:read", "challenge:overview:read", "challenge:details:read", "challenge:join", "challenge:write", "challenge:delete", "challenge:list:read", "feed:unfiltered:read", "feed:comments:delete", "feed:comments:react", "feed:comments:create", "feed:posts:delete", "feed:posts:pin", "feed:posts:react", "feed:posts:attach_link", "feed:read", "unknown_permission")

    /**
     * Returns null only for a JSON null; every other value yields a UserPermission constant.
     */
    override fun fromJson(reader: JsonReader): UserPermission? {
        // nextNull consumes the null token, so in both branches the reader ends up past this
        // value.
        return if (reader.peek() == JsonReader.Token.NULL) reader.nextNull<UserPermission>() else when(reader.selectString(options)) {
            0 -> UserPermission.TEAM_DETAILS_WRITE
            1 -> UserPermission.TEAM_DETAILS_READ
            2 -> UserPermission.TEAM_WEEKLY_STATS_READ
            3 -> UserPermission.TEAM_LEAVE
            4 -> UserPermission.TEAM_DELETE
            5 -> UserPermission.TEAM_USER_ROLES_WRITE
            6 -> UserPermission.TEAM_JOIN_REQUEST_WRITE
            7 -> UserPermission.TEAM_SETTINGS_WEEKLY_STATS_WRITE
            8 -> UserPermission.TEAM_SETTINGS_CHALLENGE_CREATION_WRITE
            9 -> UserPermission.TEAM_SETTINGS_PRIVACY_WRITE
            10 -> UserPermission.TEAM_TEAMMATES_LIST_READ
            11 -> UserPermission.TEAM_TEAMMATES_REMOVE
            12 -> UserPermission.TEAM_TEAMMATES_BAN
            13 -> UserPermission.TEAM_JOIN
            14 -> UserPermission.TEAM_REQUEST_TO_JOIN
            15 -> UserPermission.TEAM_REQUESTED_TO_JOIN
            16 -> UserPermission.FEED_POSTS_CREATE
            17 -> UserPermission.FEED_FILTERED_READ
            18 -> UserPermission.CHALLENGE_OVERVIEW_READ
            19 -> UserPermission.CHALLENGE_DETAILS_READ
            20 -> UserPermission.CHALLENGE_JOIN
            21 -> UserPermission.CHALLENGE_WRITE
            22 -> UserPermission.CHALLENGE_DELETE
            23 -> UserPermission.CHALLENGE_LIST_READ
            24 -> UserPermission.FEED_UNFILTERED_READ
            25 -> UserPermission.FEED_COMMENTS_DELETE
            26 -> UserPermission.FEED_COMMENTS_REACT
            27 -> UserPermission.FEED_COMMENTS_CREATE
            28 -> UserPermission.FEED_POSTS_DELETE
            29 -> UserPermission.FEED_POSTS_PIN
            30 -> UserPermission.FEED_POSTS_REACT
            31 -> UserPermission.FEED_POSTS_ATTACH_LINK
            32 -> UserPermission.FEED_READ
            // An explicit "unknown_permission" string lands here and gives the same constant as
            // the fallback below.
            33 -> UserPermission.UNKNOWN_PERMISSION
            else -> {
                // selectString returns -1 without consuming the value when nothing matches, so
                // skipValue must advance past it or the reader would stay on the same token. For
                // example, "team:archive" is skipped and read as UNKNOWN_PERMISSION.
                reader.skipValue()
                UserPermission.UNKNOWN_PERMISSION
            }
        }
    }

    /**
     * Writes the code string for each constant, the inverse of fromJson for every listed string. A
     * value read from an unlisted string is written back as "unknown_permission", so the original
     * text does not survive a round trip.
     */
    override fun toJson(writer: JsonWriter, value: UserPermission?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        // Each string here must equal the option at the matching index in options, or a value read
        // after a write would come back as a different constant.
        when(value) {
            UserPermission.TEAM_DETAILS_WRITE -> writer.value("team:details:write")
            UserPermission.TEAM_DETAILS_READ -> writer.value("team:details:read")
            UserPermission.TEAM_WEEKLY_STATS_READ -> writer.value("team:weekly_stats:read")
            UserPermission.TEAM_LEAVE -> writer.value("team:leave")
            UserPermission.TEAM_DELETE -> writer.value("team:delete")
            UserPermission.TEAM_USER_ROLES_WRITE -> writer.value("team:user_roles:write")
            UserPermission.TEAM_JOIN_REQUEST_WRITE -> writer.value("team:join_request:write")
            UserPermission.TEAM_SETTINGS_WEEKLY_STATS_WRITE -> writer.value("team:settings:weekly_stats:write")
            UserPermission.TEAM_SETTINGS_CHALLENGE_CREATION_WRITE -> writer.value("team:settings:challenge_creation:write")
            UserPermission.TEAM_SETTINGS_PRIVACY_WRITE -> writer.value("team:settings:privacy:write")
            UserPermission.TEAM_TEAMMATES_LIST_READ -> writer.value("team:teammates_list:read")
            UserPermission.TEAM_TEAMMATES_REMOVE -> writer.value("team:teammates:remove")
            UserPermission.TEAM_TEAMMATES_BAN -> writer.value("team:teammates:ban")
            UserPermission.TEAM_JOIN -> writer.value("team:join")
            UserPermission.TEAM_REQUEST_TO_JOIN -> writer.value("team:request_to_join")
            UserPermission.TEAM_REQUESTED_TO_JOIN -> writer.value("team:requested_to_join")
            UserPermission.FEED_POSTS_CREATE -> writer.value("feed:posts:create")
            UserPermission.FEED_FILTERED_READ -> writer.value("feed:filtered:read")
            UserPermission.CHALLENGE_OVERVIEW_READ -> writer.value("challenge:overview:read")
            UserPermission.CHALLENGE_DETAILS_READ -> writer.value("challenge:details:read")
            UserPermission.CHALLENGE_JOIN -> writer.value("challenge:join")
            UserPermission.CHALLENGE_WRITE -> writer.value("challenge:write")
            UserPermission.CHALLENGE_DELETE -> writer.value("challenge:delete")
            UserPermission.CHALLENGE_LIST_READ -> writer.value("challenge:list:read")
            UserPermission.FEED_UNFILTERED_READ -> writer.value("feed:unfiltered:read")
            UserPermission.FEED_COMMENTS_DELETE -> writer.value("feed:comments:delete")
            UserPermission.FEED_COMMENTS_REACT -> writer.value("feed:comments:react")
            UserPermission.FEED_COMMENTS_CREATE -> writer.value("feed:comments:create")
            UserPermission.FEED_POSTS_DELETE -> writer.value("feed:posts:delete")
            UserPermission.FEED_POSTS_PIN -> writer.value("feed:posts:pin")
            UserPermission.FEED_POSTS_REACT -> writer.value("feed:posts:react")
            UserPermission.FEED_POSTS_ATTACH_LINK -> writer.value("feed:posts:attach_link")
            UserPermission.FEED_READ -> writer.value("feed:read")
            UserPermission.UNKNOWN_PERMISSION -> writer.value("unknown_permission")
        }
    }
}
