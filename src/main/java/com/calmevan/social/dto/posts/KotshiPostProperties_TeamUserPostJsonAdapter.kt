/*
 * Converts PostProperties.TeamUserPost to and from JSON, delegating nested values to adapters
 * built once from the Moshi instance. fromJson collects fields into locals and records in a bit
 * mask which optional ones appeared. It then throws one JsonDataException naming any missing body,
 * user_info or is_admin. If every optional field appeared, it calls the constructor directly;
 * otherwise it uses the Kotlin default-arguments constructor through reflection, so absent fields
 * take their declared defaults. toJson writes the "team_user_post" discriminator and every
 * property.
 */
package com.calmevan.social.dto.posts

import com.calmevan.social.dto.posts.user.PinnedPostUserInfo
import com.calmevan.social.dto.team.TeamInfo
import com.calmevan.social.dto.team.TeamMemberPreview
import com.calmevan.social.dto.text.richtext.RichTextWithEmbeddedElementsInbound
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import o.MissingFieldHelper
import o.MoshiAdapters
import support.StringDecoder
import se.ansman.kotshi.NamedJsonAdapter as NamedAdapter

class KotshiPostProperties_TeamUserPostJsonAdapter(moshi: Moshi) : NamedAdapter<PostProperties.TeamUserPost>("KotshiJsonAdapter(PostProperties.TeamUserPost)") {
    init {
        StringDecoder.register(-807207559974443529L)
    }

    private val richTextAdapter: JsonAdapter<RichTextWithEmbeddedElementsInbound> = MoshiAdapters.adapter<RichTextWithEmbeddedElementsInbound>(moshi, RichTextWithEmbeddedElementsInbound::class.java, "richText", "adapter(...)")

    private val userInfoAdapter: JsonAdapter<TeamMemberPreview> = MoshiAdapters.adapter<TeamMemberPreview>(moshi, TeamMemberPreview::class.java, "userInfo", "adapter(...)")

    private val teamInfoAdapter: JsonAdapter<TeamInfo> = MoshiAdapters.adapter<TeamInfo>(moshi, TeamInfo::class.java, "teamInfo", "adapter(...)")

    private val pinnedByUserInfoAdapter: JsonAdapter<PinnedPostUserInfo> = MoshiAdapters.adapter<PinnedPostUserInfo>(moshi, PinnedPostUserInfo::class.java, "pinnedByUserInfo", "adapter(...)")

    private val attachmentsAdapter: JsonAdapter<List<PostAttachmentDataInbound>> = MoshiAdapters.typeAdapter<List<PostAttachmentDataInbound>>(moshi, Types.newParameterizedType(List::class.java, PostAttachmentDataInbound::class.java), "attachments", "adapter(...)")

    @Volatile
    private var constructorRef: Constructor<PostProperties.TeamUserPost>? = null

    /**
     * The JSON name "pinned" feeds pinnedByUserInfo; list positions 0 to 7 are the selectName
     * results matched below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("body", "rich_text", "user_info", "team_info", "is_admin", "pinned", "attachments", "type")

    override fun fromJson(reader: JsonReader): PostProperties.TeamUserPost? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<PostProperties.TeamUserPost>()
        reader.beginObject()
        var body: String? = null
        var richText: RichTextWithEmbeddedElementsInbound? = null
        var userInfo: TeamMemberPreview? = null
        var teamInfo: TeamInfo? = null
        // is_admin is a primitive starting at false, so a separate flag records whether a non-null
        // value was read; a null is_admin counts as missing.
        var is_admin: Boolean = false
        var is_admin_set: Boolean? = null
        var pinnedByUserInfo: PinnedPostUserInfo? = null
        var attachments: List<PostAttachmentDataInbound>? = null
        var message: StringBuilder? = null
        // Bits of optional properties that were not read; the synthetic constructor fills in their defaults
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> if (reader.peek() != JsonReader.Token.NULL) {
                    body = reader.nextString()
                } else reader.skipValue()
                1 -> {
                    richText = richTextAdapter.fromJson(reader)
                    // Each cleared bit is the constructor parameter position: richText 1 (0x2),
                    // teamInfo 3 (0x8), pinnedByUserInfo 5 (0x20), attachments 6 (0x40); the
                    // adapter's result then replaces the default.
                    mask = mask and 0x2.inv()
                }
                2 -> userInfo = userInfoAdapter.fromJson(reader)
                3 -> {
                    teamInfo = teamInfoAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> if (reader.peek() != JsonReader.Token.NULL) {
                    is_admin = reader.nextBoolean()
                    is_admin_set = true
                } else reader.skipValue()
                5 -> {
                    pinnedByUserInfo = pinnedByUserInfoAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    attachments = attachmentsAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> reader.nextString()
            }
        }
        reader.endObject()

        if (body == null) message = MissingFieldHelper.appendMissingProperty(message, "body", "body")
        if (userInfo == null) message = MissingFieldHelper.appendMissingProperty(message, "userInfo", "user_info")
        if (is_admin_set != true) message = MissingFieldHelper.appendMissingProperty(message, "isAdmin", "is_admin")
        if (message != null) throw JsonDataException("${message!!} (at path ${reader.path})")
        // Clearing all four bits from -1 leaves -1 - 0x6A = -107; without attachments the mask is
        // -1 - 0x2A = -43, so the reflective path runs with 0x40 set.
        if (mask == -107) {
            return  PostProperties.TeamUserPost(body!!, richText, userInfo!!, teamInfo, is_admin, pinnedByUserInfo, attachments)
        }
        // The parameter types match the default-arguments constructor: the seven properties, with
        // isAdmin as a primitive boolean, then the int mask and a DefaultConstructorMarker, passed
        // as null.
        val constructor = constructorRef ?: PostProperties.TeamUserPost::class.java.getDeclaredConstructor(
            String::class.java,
            RichTextWithEmbeddedElementsInbound::class.java,
            TeamMemberPreview::class.java,
            TeamInfo::class.java,
            Boolean::class.java,
            PinnedPostUserInfo::class.java,
            List::class.java,
            Int::class.java,
            DefaultConstructorMarker::class.java
        ).also { constructorRef = it }
        // An exception thrown inside the constructor arrives wrapped in InvocationTargetException,
        // not as JsonDataException.
        return constructor.newInstance(body, richText, userInfo, teamInfo, is_admin, pinnedByUserInfo, attachments, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: PostProperties.TeamUserPost?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        // "body" is passed as the first name so the chain starts with its value, and
        // pinnedByUserInfo is written under "pinned" to mirror fromJson.
        MoshiAdapters.beginObjectWithType(writer, "type", "team_user_post", "body")
            .value(value.body)
            .name("rich_text").also { richTextAdapter.toJson(it, value.richText) }
            .name("user_info").also { userInfoAdapter.toJson(it, value.userInfo) }
            .name("team_info").also { teamInfoAdapter.toJson(it, value.teamInfo) }
            .name("is_admin").value(value.isAdmin)
            .name("pinned").also { pinnedByUserInfoAdapter.toJson(it, value.pinnedByUserInfo) }
            .name("attachments").also { attachmentsAdapter.toJson(it, value.attachments) }
            .endObject()
    }
}
