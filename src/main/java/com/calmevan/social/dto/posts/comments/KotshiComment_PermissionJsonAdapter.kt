/*
 * Maps Comment.Permission values to fixed permission strings and back. Reading matches the
 * incoming string against the options list by index. Any string not in the list is consumed and
 * mapped to Unknown, so an unrecognised permission does not stop parsing. Writing is the reverse
 * table, with Unknown written as "unknown" and null written as JSON null.
 */
package com.calmevan.social.dto.posts.comments

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

class KotshiComment_PermissionJsonAdapter : NamedJsonAdapter<Comment.Permission>("KotshiJsonAdapter(Comment.Permission)") {

    /**
     * The order must match the indices in fromJson's when; index 6 is the literal "unknown"
     * string.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("feed:comments:create", "feed:comments:flag", "feed:comments:delete", "feed:comments:react", "feed:comments:team_mention", "feed:comments:team_user_mention", "unknown")

    override fun fromJson(reader: JsonReader): Comment.Permission? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        return when (reader.selectString(options)) {
            0 -> Comment.Permission.CommentCreate
            1 -> Comment.Permission.CommentFlag
            2 -> Comment.Permission.CommentDelete
            3 -> Comment.Permission.CommentReact
            4 -> Comment.Permission.CommentTeamMention
            5 -> Comment.Permission.CommentMentionTeamUser
            6 -> Comment.Permission.Unknown
            else -> {
                // selectString returns -1 without consuming the value, so it is skipped here
                // before falling back to Unknown.
                reader.skipValue()
                Comment.Permission.Unknown
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: Comment.Permission?) {
        // Adding a Permission value needs a branch here, a string in options and a matching index
        // in fromJson.
        when (value) {
            null -> writer.nullValue()
            Comment.Permission.CommentCreate -> writer.value("feed:comments:create")
            Comment.Permission.CommentFlag -> writer.value("feed:comments:flag")
            Comment.Permission.CommentDelete -> writer.value("feed:comments:delete")
            Comment.Permission.CommentReact -> writer.value("feed:comments:react")
            Comment.Permission.CommentTeamMention -> writer.value("feed:comments:team_mention")
            Comment.Permission.CommentMentionTeamUser -> writer.value("feed:comments:team_user_mention")
            Comment.Permission.Unknown -> writer.value("unknown")
        }
    }
}
