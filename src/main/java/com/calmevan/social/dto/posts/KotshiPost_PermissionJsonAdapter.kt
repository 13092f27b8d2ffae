/*
 * Maps Post.Permission to and from JSON strings, one fixed string per constant, such as
 * feed:posts:create for PostCreate. fromJson matches the incoming string against an Options table
 * whose index order follows the when branches. Any string that is not in the table, and any
 * non-string value, becomes Unknown. toJson writes the fixed string for each constant and null for
 * null. As a result, an unrecognised permission read from JSON is written back as "unknown", not
 * as its original text.
 */
package com.calmevan.social.dto.posts

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import support.StringDecoder
import se.ansman.kotshi.NamedJsonAdapter

class KotshiPost_PermissionJsonAdapter : NamedJsonAdapter<Post.Permission>("KotshiJsonAdapter(Post.Permission)") {
    init {
        StringDecoder.seed(6426313492606439337L)
    }

    /**
     * The list position of each string decides the constant in fromJson, 0 for PostCreate through
     * 9 for Unknown, so both lists must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("feed:posts:create",
              "feed:posts:flag",
              "feed:posts:delete",
              "feed:comments:create",
              "feed:comments:flag",
              "feed:comments:delete",
              "feed:comments:react",
              "team:teammates:remove",
              "feed:team_mention:create",
              "unknown")

    override fun fromJson(reader: JsonReader): Post.Permission? {
        // A JSON null gives a null permission instead of Unknown.
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<Post.Permission>()
        }
        // selectString compares the next value with the option strings and returns the matching
        // index without decoding a new String.
        return when (reader.selectString(options)) {
            0 -> Post.Permission.PostCreate
            1 -> Post.Permission.PostFlag
            2 -> Post.Permission.PostDelete
            3 -> Post.Permission.CommentCreate
            4 -> Post.Permission.CommentFlag
            5 -> Post.Permission.CommentDelete
            6 -> Post.Permission.CommentReact
            7 -> Post.Permission.RemoveTeamMates
            8 -> Post.Permission.TeamMention
            9 -> Post.Permission.Unknown
            else -> {
                // On -1 selectString has consumed nothing, so skipValue must drop the value before
                // Unknown is returned. For example, "feed:polls:create" becomes Unknown and the
                // reader moves past it.
                reader.skipValue()
                Post.Permission.Unknown
            }
        }

    }

    override fun toJson(writer: JsonWriter, value: Post.Permission?) {
        // The when covers null and every constant, so each permission has exactly one output
        // string, the same one fromJson accepts.
        when (value) {
            null -> writer.nullValue()
            Post.Permission.PostCreate -> writer.value("feed:posts:create")
            Post.Permission.PostFlag -> writer.value("feed:posts:flag")
            Post.Permission.PostDelete -> writer.value("feed:posts:delete")
            Post.Permission.CommentCreate -> writer.value("feed:comments:create")
            Post.Permission.CommentFlag -> writer.value("feed:comments:flag")
            Post.Permission.CommentDelete -> writer.value("feed:comments:delete")
            Post.Permission.CommentReact -> writer.value("feed:comments:react")
            Post.Permission.RemoveTeamMates -> writer.value("team:teammates:remove")
            Post.Permission.TeamMention -> writer.value("feed:team_mention:create")
            Post.Permission.Unknown -> writer.value("unknown")
        }
    }
}
