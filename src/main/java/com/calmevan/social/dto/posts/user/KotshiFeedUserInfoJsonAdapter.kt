/*
 * Converts FeedUserInfo to and from a snake_case JSON object for Moshi. fromJson walks the object
 * once and matches each key by its position in options. It keeps each value in a local and clears
 * a mask bit for every defaultable property it actually receives. The required fields are then
 * checked together, and the mask decides whether the plain constructor or the reflective
 * default-argument constructor builds the result. toJson writes every property back under the same
 * keys, handing user_id and labels to adapters taken from the Moshi instance.
 */
package com.calmevan.social.dto.posts.user

import com.calmevan.social.dto.user.TeamUserLabel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlin.jvm.internal.DefaultConstructorMarker
import o.MissingFieldHelper
import o.MoshiAdapters
import se.ansman.kotshi.NamedJsonAdapter
import support.StringDecoder
import java.io.IOException
import java.lang.reflect.Constructor

internal class KotshiFeedUserInfoJsonAdapter(moshi: Moshi) : NamedJsonAdapter<Any>("KotshiJsonAdapter(FeedUserInfo)") {

    init {
        StringDecoder.prepare(4775911624921547301L)
    }

    @Volatile
    private var defaultConstructor: Constructor<FeedUserInfo>? = null

    private val userIdAdapter: JsonAdapter<String> = MoshiAdapters.classAdapter(moshi, String::class.java, "userId", "adapter(...)")
    /**
     * The element type is built with Types.newParameterizedType so that Moshi resolves an adapter
     * for List<TeamUserLabel> rather than for a raw List.
     */
    private val labelsAdapter: JsonAdapter<List<TeamUserLabel>> = MoshiAdapters.typeAdapter(moshi, Types.newParameterizedType(List::class.java, TeamUserLabel::class.java), "labels", "adapter(...)")

    /**
     * Key order must match the when branches in fromJson: selectName returns the index of the
     * matched key, so user_id is 0 and is_anonymized is 6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user_id", "username", "first_name", "last_name", "labels", "image_url", "is_anonymized")

    override fun toJson(writer: JsonWriter, value: Any?) {
        toJson(writer, value as FeedUserInfo?)
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): FeedUserInfo? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<FeedUserInfo>()
        }

        var userId: String? = null
        var username: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var labels: List<TeamUserLabel>? = null
        var imageUrl: String? = null
        // Starts as false so it is never null when passed to the synthetic constructor, whose
        // Boolean parameter is the primitive type.
        var isAnonymized: Boolean? = false

        // All bits set means every defaultable parameter takes its default. A bit is cleared when
        // its property is supplied, and its position is that parameter's index: firstName 2 (4),
        // lastName 3 (8), labels 4 (16), isAnonymized 6 (64).
        var mask_0: Int = -1

        reader.beginObject()
        while(reader.hasNext()) {
                when(reader.selectName(options)) {
                                    0 ->
                    userId = userIdAdapter.fromJson(reader)
                    // A JSON null username is skipped and stays null, so it is reported as missing
                    // below.
                    1 ->
                        if (reader.peek() != JsonReader.Token.NULL) {
                            username = reader.nextString()
                        } else {
                            reader.skipValue()
                        }


                                    2 -> {
                        if (reader.peek() != JsonReader.Token.NULL) {
                            firstName = reader.nextString()
                        } else {
                            reader.skipValue()
                        }

                        // The bit is cleared even when the value was null, which passes an
                        // explicit null equal to the default.
                        mask_0 = mask_0 and 4.inv()
                    }
                    3 -> {
                        if (reader.peek() != JsonReader.Token.NULL) {
                            lastName = reader.nextString()
                        } else {
                            reader.skipValue()
                        }

                        mask_0 = mask_0 and 8.inv()
                    }
                    4 -> {
                        labels = labelsAdapter.fromJson(reader)
                        // A null result leaves bit 16 set, so the constructor substitutes an empty
                        // list instead of null.
                        if (labels == null) {
                            labels = null
                        } else {
                            mask_0 = mask_0 and 16.inv()
                        }
                    }
                    5 ->
                        if (reader.peek() != JsonReader.Token.NULL) {
                            imageUrl = reader.nextString()
                        } else {
                            reader.skipValue()
                        }

                    6 ->
                        if (reader.peek() != JsonReader.Token.NULL) {
                            isAnonymized = reader.nextBoolean()
                            // The bit is cleared only for a real boolean; a JSON null leaves it
                            // set and the default false applies.
                            mask_0 = mask_0 and 64.inv()
                        } else {
                            reader.skipValue()
                        }

                                    -1 -> {
                        // Unknown name, skip it.
                        reader.skipName()
                        reader.skipValue()
                    }
                }
            }
        reader.endObject()

        // Every missing required field is collected before failing, so one JsonDataException names
        // all of them, with the reader path appended.
        var error_0: StringBuilder? = null
        if (userId == null) {
            error_0 = MissingFieldHelper.appendMissingField(error_0, "userId", "user_id")
        }
        if (username == null) {
            error_0 = MissingFieldHelper.appendMissingField(error_0, "username", "username")
        }
        if (imageUrl == null) {
            error_0 = MissingFieldHelper.appendMissingField(error_0, "imageUrl", "image_url")
        }
        if (error_0 != null) {
            throw JsonDataException(error_0.append(" (at path ${reader.path})").toString())
        }

        // Every optional property was present, so the regular constructor can be used.
        if (mask_0 == -93) {
            // -93 is -1 with bits 4, 8, 16 and 64 cleared (-1 - 92). It is reached only when
            // first_name, last_name, a non-null labels and a non-null is_anonymized all arrived.
            // If last_name is absent, the mask is -85 and the reflective path below runs instead.
            val result = FeedUserInfo(
                userId = userId!!,
                username = username!!,
                firstName = firstName,
                lastName = lastName,
                labels = labels!!,
                imageUrl = imageUrl!!,
                isAnonymized = isAnonymized ?: false
            )

            return result
        }

        // Some defaults still apply, so go through the synthetic default-argument constructor.
        val constructor = this.defaultConstructor ?: FeedUserInfo::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            List::class.java,
            String::class.java,
            Boolean::class.java,
            Int::class.java,
            DefaultConstructorMarker::class.java
        ).also { this.defaultConstructor = it }
        // The arguments follow the synthetic signature: the seven properties, then the mask saying
        // which of them to replace with defaults, then null for the DefaultConstructorMarker.
        return constructor.newInstance(userId, username, firstName, lastName, labels, imageUrl, isAnonymized, mask_0, null)
    }

    @Suppress("ReplacePutWithAssignment")
    fun toJson(writer: JsonWriter, value: FeedUserInfo?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        
        val writer_0 = writer.name("user_id")
        userIdAdapter.toJson(writer_0, value.userId)
        writer.name("username").value(value.username)
        // Null names are written through value(null), so whether the key appears depends on the
        // writer's serializeNulls setting.
        writer.name("first_name").value(value.firstName)
        writer.name("last_name").value(value.lastName)
        val writer_1 = writer.name("labels")
        labelsAdapter.toJson(writer_1, value.labels)
        writer.name("image_url").value(value.imageUrl)
        writer.name("is_anonymized").value(value.isAnonymized)
        writer.endObject()
    }

}
