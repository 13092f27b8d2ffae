/*
 * Reads and writes the OnDemandClass attachment, whose type label is on_demand_class. fromJson
 * collects up to eight fields in any order. Difficulty, discipline and air time are parsed by
 * adapters obtained from Moshi at construction, and the other fields are read as strings.
 * class_id, title and destination_url are required, and every other field may be null. toJson
 * opens the object through the labeling helper and writes all the fields in a fixed order,
 * mirroring the key names used on the read side.
 */
package com.calmevan.social.dto.posts

import com.raltabex.dto.ClassDifficulty
import com.raltabex.dto.FitnessDiscipline
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import org.joda.time.DateTime
import se.ansman.kotshi.NamedJsonAdapter
import o.MissingFieldHelper
import o.MoshiAdapters
import util.StringDecryptor

internal class KotshiPostAttachmentInbound_OnDemandClassJsonAdapter(moshi: Moshi)
    : NamedJsonAdapter<PostAttachmentInbound.OnDemandClass>("KotshiJsonAdapter(PostAttachmentInbound.OnDemandClass)") {
    init {
        StringDecryptor.load(8410453447500242821L)
    }

    /**
     * The branch numbers in fromJson follow this order. The JSON key instructor feeds
     * instructorName, so the key and the property name differ.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "class_id",
        "title",
        "difficulty_level",
        "fitness_discipline",
        "instructor",
        "thumbnail_image_url",
        "original_air_time",
        "destination_url",
        "type")

    /**
     * These three adapters are fetched once per adapter instance and reused for reading and for
     * writing.
     */
    private val difficultyLevelAdapter: JsonAdapter<ClassDifficulty?> = MoshiAdapters.adapterForClass(moshi, ClassDifficulty::class.java, "difficultyLevel", "adapter(...)")

    private val fitnessDisciplineAdapter: JsonAdapter<FitnessDiscipline?> = MoshiAdapters.adapterForClass(moshi, FitnessDiscipline::class.java, "fitnessDiscipline", "adapter(...)")

    private val originalAirTimeAdapter: JsonAdapter<DateTime?> = MoshiAdapters.adapterForClass(moshi, DateTime::class.java, "originalAirTime", "adapter(...)")

    override fun fromJson(reader: JsonReader): PostAttachmentInbound.OnDemandClass? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
        var tmpClassId: String? = null
        var tmpTitle: String? = null
        var tmpDifficultyLevel: ClassDifficulty? = null
        var tmpFitnessDiscipline: FitnessDiscipline? = null
        var tmpInstructorName: String? = null
        var tmpThumbnailImageUrl: String? = null
        var tmpOriginalAirTime: DateTime? = null
        var tmpDestinationUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null is skipped and leaves classId null, which the required check below
                // then reports.
                0 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                    }
                    else {
                        tmpClassId = reader.nextString()
                    }
                }
                1 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                    }
                    else {
                        tmpTitle = reader.nextString()
                    }
                }
                // The adapter's result is stored as it comes. difficulty_level is optional, so a
                // null result is accepted without error.
                2 -> tmpDifficultyLevel = difficultyLevelAdapter.fromJson(reader)
                3 -> tmpFitnessDiscipline = fitnessDisciplineAdapter.fromJson(reader)
                4 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                    }
                    else {
                        tmpInstructorName = reader.nextString()
                    }
                }
                5 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                    }
                    else {
                        tmpThumbnailImageUrl = reader.nextString()
                    }
                }
                // original_air_time is parsed by whichever DateTime adapter Moshi supplies, so its
                // accepted format depends on that adapter.
                6 -> tmpOriginalAirTime = originalAirTimeAdapter.fromJson(reader)
                7 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                    }
                    else {
                        tmpDestinationUrl = reader.nextString()
                    }
                }
                // The label is consumed but not stored; the class already fixes it.
                8 -> reader.nextString()
                -1 -> {
                    // Unlisted keys are skipped together with their values, so extra fields do not
                    // break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        var missingProperty: StringBuilder? = null
        // Each required check chains onto the previous builder. Example: an object holding only
        // title reports classId and then destinationUrl in one message, followed by the reader
        // path.
        if (tmpClassId == null) {
            missingProperty = MissingFieldHelper.missingProperty(null, "classId", "class_id")
        }
        if (tmpTitle == null) {
            missingProperty = MissingFieldHelper.missingProperty(missingProperty, "title", "title")
        }
        if (tmpDestinationUrl == null) {
            missingProperty = MissingFieldHelper.missingProperty(missingProperty, "destinationUrl", "destination_url")
        }
        if (missingProperty != null)
        {
            throw JsonDataException(missingProperty.append(" (at path ").append(reader.getPath()).append(')').toString())
        }
        // The three asserted values are guaranteed by the checks above, and the remaining five may
        // be null.
        return PostAttachmentInbound.OnDemandClass(
            classId = tmpClassId!!,
            title = tmpTitle!!,
            difficultyLevel = tmpDifficultyLevel,
            fitnessDiscipline = tmpFitnessDiscipline,
            instructorName = tmpInstructorName,
            thumbnailImageUrl = tmpThumbnailImageUrl,
            originalAirTime = tmpOriginalAirTime,
            destinationUrl = tmpDestinationUrl!!
        )
    }

    override fun toJson(writer: JsonWriter, value: PostAttachmentInbound.OnDemandClass?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        // The next call writes the class_id value with no name before it, so the helper is relied
        // on to open the object, write type with on_demand_class, and name class_id. The label
        // must match the one the dispatcher maps to OnDemandClass.
        val labeledWriter: JsonWriter = MoshiAdapters.beginObjectWithLabel(writer, "type", "on_demand_class", "class_id")
        labeledWriter.value(value.classId)
        labeledWriter.name("title")
        labeledWriter.value(value.title)
        labeledWriter.name("difficulty_level")
        // The nested adapters write through labeledWriter, so their values land inside the object
        // the helper opened.
        difficultyLevelAdapter.toJson(labeledWriter, value.difficultyLevel)
        labeledWriter.name("fitness_discipline")
        fitnessDisciplineAdapter.toJson(labeledWriter, value.fitnessDiscipline)
        labeledWriter.name("instructor")
        // Written under instructor, the key fromJson reads into instructorName, so the value
        // survives a round trip.
        labeledWriter.value(value.instructorName)
        labeledWriter.name("thumbnail_image_url")
        labeledWriter.value(value.thumbnailImageUrl)
        labeledWriter.name("original_air_time")
        originalAirTimeAdapter.toJson(labeledWriter, value.originalAirTime)
        labeledWriter.name("destination_url")
        labeledWriter.value(value.destinationUrl)
        // Closes the object that the helper opened.
        labeledWriter.endObject()
    }
}
