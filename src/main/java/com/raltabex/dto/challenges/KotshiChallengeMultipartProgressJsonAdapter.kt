/*
 * Converts ChallengeMultipartProgress to and from JSON with Moshi, delegating status and
 * metric_type to adapters obtained from the Moshi instance. fromJson collects each known key into
 * local variables. It then checks that status, progress, total and task_name were all present and
 * throws one JsonDataException naming every missing one. metricType is the only defaulted
 * parameter, so a bitmask records whether it arrived and chooses between the primary constructor
 * and the cached default-argument constructor. toJson writes all five fields under their
 * snake_case names.
 */
package com.raltabex.dto.challenges

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonReader.Token.NULL
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import o.MissingFieldHelper
import se.ansman.kotshi.NamedJsonAdapter

class KotshiChallengeMultipartProgressJsonAdapter(moshi: Moshi) : NamedJsonAdapter<ChallengeMultipartProgress>("KotshiJsonAdapter(ChallengeMultipartProgress)") {
    @Volatile
    private var defaultConstructor: Constructor<ChallengeMultipartProgress>? = null

    /**
     * Both delegates are looked up once, at construction; the last argument is the field name
     * Moshi uses in its diagnostics.
     */
    private val statusAdapter: JsonAdapter<MultipartChallengeStatus> = moshi.adapter<MultipartChallengeStatus>(MultipartChallengeStatus::class.java, emptySet(), "status")

    private val metricTypeAdapter: JsonAdapter<TaskMetricType> = moshi.adapter<TaskMetricType>(TaskMetricType::class.java, emptySet(), "metricType")

    /**
     * Key order fixes the indices matched below, from status at 0 through metric_type at 4.
     */
    private val options: Options = Options.of("status", "progress", "total", "task_name", "metric_type")

    override fun fromJson(reader: JsonReader): ChallengeMultipartProgress? {
        if (reader.peek() === NULL) return reader.nextNull<ChallengeMultipartProgress>()
        reader.beginObject()
        // Bit 4 stands for the fifth constructor parameter, metricType; while the bit is set, the
        // constructor uses that parameter's default.
        var mask_0 = -1
        var status_0: MultipartChallengeStatus? = null
        var progress_0: Float = 0.0f
        var total_0: Float = 0.0f
        var taskName_0: String? = null
        var metricType_0: TaskMetricType? = null
        // Primitive floats cannot signal absence with null, so these flags record whether progress
        // and total were actually read.
        var isSet_progress = false
        var isSet_total = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Whatever the status adapter returns is stored, including null; a null status
                    // is reported below as missing.
                    status_0 = statusAdapter.fromJson(reader)
                }
                1 -> {
                    // A null number is skipped and not marked as set, so it counts as missing
                    // rather than as zero.
                    if (reader.peek() === NULL) {
                        reader.skipValue()
                    } else {
                        // The value is read as a double and narrowed, so both integer and
                        // fractional JSON numbers are accepted.
                        progress_0 = reader.nextDouble().toFloat()
                        isSet_progress = true
                    }
                }
                2 -> {
                    if (reader.peek() === NULL) {
                        reader.skipValue()
                    } else {
                        total_0 = reader.nextDouble().toFloat()
                        isSet_total = true
                    }
                }
                3 -> {
                    if (reader.peek() === NULL) {
                        reader.skipValue()
                    } else {
                        taskName_0 = reader.nextString()
                    }
                }
                4 -> {
                    // Only a non-null metric type clears bit 4; a null or absent one leaves the
                    // constructor to apply its default of Unknown.
                    metricType_0 = metricTypeAdapter.fromJson(reader)
                    if (metricType_0 != null) {
                        mask_0 = mask_0 and 0xffffffef.toInt()
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each check passes the Kotlin and JSON names and keeps the returned builder; any non-null
        // result aborts parsing, with the reader path appended.
        var missingProperties: StringBuilder? = null
        if (status_0 == null) {
            missingProperties = MissingFieldHelper.appendMissingProperty(missingProperties, "status", "status")
        }
        if (!isSet_progress) {
            missingProperties = MissingFieldHelper.appendMissingProperty(missingProperties, "progress", "progress")
        }
        if (!isSet_total) {
            missingProperties = MissingFieldHelper.appendMissingProperty(missingProperties, "total", "total")
        }
        if (taskName_0 == null) {
            missingProperties = MissingFieldHelper.appendMissingProperty(missingProperties, "taskName", "task_name")
        }
        if (missingProperties != null) throw JsonDataException(missingProperties.append(" (at path ${reader.getPath()})").toString())
        // Bit 4 is cleared, for example because metric_type was present, so every argument is
        // known and metricType_0 is non-null for the primary constructor.
        if (mask_0 == 0xffffffef.toInt()) {
            return ChallengeMultipartProgress(
                    status = status_0!!,
                    progress = progress_0,
                    total = total_0,
                    taskName = taskName_0!!,
                    metricType = metricType_0!!
                    )
        }
        // Otherwise the synthetic constructor is used: five parameters, an int mask and a marker,
        // looked up once and cached. With the mask at -1 it ignores the null metricType_0 and
        // applies TaskMetricType.Unknown.
        val localConstructor = this.defaultConstructor ?: ChallengeMultipartProgress::class.java.getDeclaredConstructor(MultipartChallengeStatus::class.java, Float::class.javaPrimitiveType, Float::class.javaPrimitiveType, String::class.java, TaskMetricType::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
            this.defaultConstructor = it}
        val instance =
        localConstructor.newInstance(status_0, progress_0, total_0, taskName_0, metricType_0, mask_0, null)
        return instance
    }

    override fun toJson(writer: JsonWriter, value: ChallengeMultipartProgress?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("status")
        statusAdapter.toJson(writer, value.status)
        // Floats are written as JSON numbers; fromJson reads them back through nextDouble.
        writer.name("progress").value(value.progress)
        writer.name("total").value(value.total)
        writer.name("task_name").value(value.taskName)
        // metric_type is always written, because metricType is non-null even when it was defaulted
        // on reading.
        writer.name("metric_type")
        metricTypeAdapter.toJson(writer, value.metricType)
        writer.endObject()
    }
}
