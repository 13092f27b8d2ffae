/*
 * Reads and writes TeamMemberPreview as a JSON object with eleven snake_case keys. fromJson stores
 * each key in a local and tracks in a bit mask which defaultable properties were actually read. It
 * rejects the object if username, first_name or image_url is absent or null. It then builds the
 * result directly when every defaultable field was read, and otherwise through the reflective
 * default-arguments constructor, which takes the mask. toJson writes all eleven keys in a fixed
 * order and delegates user_id, role and labels to adapters obtained from the Moshi instance.
 */
package com.calmevan.social.dto.team

import com.calmevan.social.dto.user.TeamRole
import com.calmevan.social.dto.user.TeamUserLabel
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
import se.ansman.kotshi.NamedJsonAdapter
import support.StringDecoder

class KotshiTeamMemberPreviewJsonAdapter(moshi: Moshi) : NamedJsonAdapter<TeamMemberPreview>("KotshiJsonAdapter(TeamMemberPreview)") {
    init {
        StringDecoder.load(1345061044470746500L)
    }

    private val userIdAdapter: JsonAdapter<String?> = MoshiAdapters.classAdapter<String>(moshi, String::class.java, "userId", "adapter(...)")
    private val roleAdapter: JsonAdapter<TeamRole?> = MoshiAdapters.classAdapter<TeamRole>(moshi, TeamRole::class.java, "role", "adapter(...)")
    private val labelsAdapter: JsonAdapter<List<TeamUserLabel>?> = MoshiAdapters.typeAdapter<List<TeamUserLabel>>(moshi, Types.newParameterizedType(List::class.java, TeamUserLabel::class.java), "labels", "adapter(...)")
    /**
     * selectName returns an index into this list, so the order here sets the numbers of the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user_id", "username", "first_name", "last_name", "image_url", "location", "role", "labels", "relationship", "is_anonymized", "requested_to_join_at")
    /**
     * Filled on the first fallback in fromJson and reused afterwards. It is volatile so other
     * threads see the cached value, and concurrent first calls can at worst each look it up.
     */
    @Volatile
    private var defaultConstructor: Constructor<TeamMemberPreview>? = null

    override fun fromJson(reader: JsonReader): TeamMemberPreview? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<TeamMemberPreview>()
        }
        reader.beginObject()
        // Each bit is cleared once the matching field was read
        var mask = -1
        var userId: String? = null
        var username: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var imageUrl: String? = null
        var location: String? = null
        var role: TeamRole? = null
        var labels: List<TeamUserLabel>? = null
        var relationship: String? = null
        var isAnonymized = false
        var requestedToJoinAt: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    val fromJson: String? = userIdAdapter.fromJson(reader)
                    // A null user_id leaves bit 0 set, so the constructor's default is used for
                    // userId instead of null.
                    if (fromJson != null) mask = mask and 1.inv()
                    userId = fromJson
                }

                1 -> {
                    // Explicit JSON nulls for these plain-string keys are consumed and ignored,
                    // which leaves the local null. For username, first_name and image_url, a null
                    // value therefore counts as missing later on.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        username = reader.nextString()
                    }
                }

                2 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        firstName = reader.nextString()
                    }
                }

                3 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        lastName = reader.nextString()
                        // Bit 3 is cleared only for a non-null string, so an absent or null
                        // last_name falls back to the default.
                        mask = mask and 8.inv()
                    }
                }

                4 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        imageUrl = reader.nextString()
                    }
                }

                5 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        location = reader.nextString()
                    }
                    // Unlike last_name, bit 5 is cleared even when the value was null. An explicit
                    // null therefore passes null, while an absent key keeps the default.
                    mask = mask and 0x20.inv()
                }

                6 -> {
                    role = roleAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }

                7 -> {
                    val fromJson2: List<TeamUserLabel>? = labelsAdapter.fromJson(reader)
                    if (fromJson2 != null) mask = mask and 0x80.inv()
                    labels = fromJson2
                }

                8 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        relationship = reader.nextString()
                    }
                    mask = mask and 0x100.inv()
                }

                9 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        // isAnonymized starts as false, and a null value keeps bit 9 set so that
                        // the constructor default applies instead.
                        isAnonymized = reader.nextBoolean()
                        mask = mask and 0x200.inv()
                    }
                }

                10 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        requestedToJoinAt = reader.nextString()
                    }
                    mask = mask and 0x400.inv()
                }

                else -> {
                    continue
                }
            }
        }

        reader.endObject()
        var builder: StringBuilder? = null
        // These three keys have no default. Each one that is missing is added to the builder, and
        // a non-null builder is thrown as a JsonDataException ending with the reader path.
        if (username == null) builder = MissingFieldHelper.appendMissing(null, "username", "username")
        if (firstName == null) builder = MissingFieldHelper.appendMissing(builder, "firstName", "first_name")
        if (imageUrl == null) builder = MissingFieldHelper.appendMissing(builder, "imageUrl", "image_url")

        if (builder != null) {
            throw JsonDataException(builder.append(" (at path ").append(reader.path).append(')').toString())
        }
        // All optional fields present: the primary constructor can be used
        if (mask == -2026) {
            // None of these checks can fail, because each value was either guaranteed by a cleared
            // bit or checked by the missing-field step above.
            checkNotNull(userId)
            checkNotNull(username)
            checkNotNull(firstName)
            checkNotNull(lastName)
            checkNotNull(imageUrl)
            checkNotNull(labels)
            return TeamMemberPreview(userId, username, firstName, lastName, imageUrl, location, role, labels, relationship, isAnonymized, requestedToJoinAt)
        }
        var constructor: Constructor<TeamMemberPreview>? = defaultConstructor
        if (constructor == null) {
            // The parameter types are the eleven properties in order, then the int mask and the
            // DefaultConstructorMarker. labels is given as MutableList, which is the same JVM
            // class as List.
            constructor = TeamMemberPreview::class.java.getDeclaredConstructor(*arrayOf<Class<*>>(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, TeamRole::class.java, MutableList::class.java, String::class.java, Boolean::class.javaPrimitiveType!!, String::class.java, Integer.TYPE, DefaultConstructorMarker::class.java))
            defaultConstructor = constructor
        }
        // The Boolean is boxed for the reflective call. The mask tells the constructor which
        // parameters to replace with defaults, and the marker argument is null.
        return constructor.newInstance(
            userId, username, firstName, lastName, imageUrl, location, role, labels, relationship, java.lang.Boolean.valueOf(isAnonymized), requestedToJoinAt, mask, null
        )
    }

    override fun toJson(writer: JsonWriter, value: TeamMemberPreview?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        // Every key is written on each call. Each step chains on the writer returned by the
        // previous name call, so the key order follows the code order.
        val writer1 = writer.beginObject().name("user_id")
        userIdAdapter.toJson(writer1, value.userId)
        val writer2 = writer1.name("username").value(value.username).name("first_name")
            .value(value.firstName).name("last_name").value(value.lastName).name("image_url")
            .value(value.imageUrl).name("location").value(value.location).name("role")
        roleAdapter.toJson(writer2, value.role)
        val writer3 = writer2.name("labels")
        labelsAdapter.toJson(writer3, value.labels)
        writer3.name("relationship").value(value.relationship).name("is_anonymized").value(value.isAnonymized)
            .name("requested_to_join_at").value(value.requestedToJoinAt).endObject()
    }
}
