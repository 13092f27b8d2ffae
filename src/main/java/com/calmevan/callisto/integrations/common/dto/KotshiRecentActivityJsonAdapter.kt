/*
 * Converts RecentActivity to and from a JSON object with eight keys. Seven of the keys are
 * required. is_duplicate is optional, so the class's own default for it applies when the key is
 * absent. fromJson records whether is_duplicate arrived by clearing one bit of a mask. With the
 * bit cleared it calls the normal constructor. With the bit still set it calls, through
 * reflection, the Kotlin constructor that takes a defaults mask, and keeps that constructor in a
 * field. toJson always writes all eight keys, is_duplicate included.
 */
package com.calmevan.callisto.integrations.common.dto

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import o.MissingFieldHelper
import se.ansman.kotshi.NamedJsonAdapter as NamedAdapter
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class KotshiRecentActivityJsonAdapter : NamedAdapter<RecentActivity>("KotshiJsonAdapter(RecentActivity)") {
    @Volatile
    private var defaultConstructor: Constructor<RecentActivity>? = null

    /**
     * Index 6, is_duplicate, is also the parameter position of isDuplicate in the RecentActivity
     * constructor, which is why bit 6 of the mask stands for it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "title",
            "workout_id",
            "raw_device_time_created_at",
            "device_name",
            "is_synced",
            "is_finalized",
            "is_duplicate",
            "score")


    override fun fromJson(reader: JsonReader): RecentActivity? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<RecentActivity>()
        }

        reader.beginObject()

        var title: String? = null
        var workoutId: String? = null
        var rawDeviceTimeCreatedAt: String? = null
        var deviceName: String? = null
        // isDuplicate is non-null with a placeholder false, so it is never reported as missing.
        // When the key is absent, this false is passed along but ignored in favour of the class
        // default.
        var isDuplicate = false
        var isSynced: Boolean? = null
        var isFinalized: Boolean? = null
        var score: Int? = null

        var _missingProperty: StringBuilder? = null
        // The mask starts with every bit set (-1), meaning "use the default". Only bit 6 is ever
        // cleared, so -1 and -65 are the only values it can reach.
        var _mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        title = reader.nextString()
                    }
                }
                1 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        workoutId = reader.nextString()
                    }
                }
                2 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        rawDeviceTimeCreatedAt = reader.nextString()
                    }
                }
                3 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        deviceName = reader.nextString()
                    }
                }
                4 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        isSynced = reader.nextBoolean()
                    }
                }
                5 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        isFinalized = reader.nextBoolean()
                    }
                }
                6 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        isDuplicate = reader.nextBoolean()
                        // Clearing bit 6 marks is_duplicate as present, so its default is not used.
                        _mask0 = _mask0 and (1 shl 6).inv()
                    }
                }
                7 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        // nextInt throws if the number is not a whole number that fits in an Int.
                        // A JSON null leaves score null, and it is reported as missing.
                        score = reader.nextInt()
                    }
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // is_duplicate has no check in this list because an absent value is allowed. The other
        // seven fields must all be present and non-null.
        if (title == null) {
            _missingProperty = MissingFieldHelper.addMissing(_missingProperty, "title", "title")
        }
        if (workoutId == null) {
            _missingProperty = MissingFieldHelper.addMissing(_missingProperty, "workoutId", "workout_id")
        }
        if (rawDeviceTimeCreatedAt == null) {
            _missingProperty = MissingFieldHelper.addMissing(_missingProperty, "rawDeviceTimeCreatedAt", "raw_device_time_created_at")
        }
        if (deviceName == null) {
            _missingProperty = MissingFieldHelper.addMissing(_missingProperty, "deviceName", "device_name")
        }
        if (isSynced == null) {
            _missingProperty = MissingFieldHelper.addMissing(_missingProperty, "isSynced", "is_synced")
        }
        if (isFinalized == null) {
            _missingProperty = MissingFieldHelper.addMissing(_missingProperty, "isFinalized", "is_finalized")
        }
        if (score == null) {
            _missingProperty = MissingFieldHelper.addMissing(_missingProperty, "score", "score")
        }

        if (_missingProperty != null) {
            throw JsonDataException(_missingProperty.append(" (at path ").append(reader.getPath()).append(')').toString())
        }

        // -65 is -1 with bit 6 (value 64) cleared, meaning is_duplicate was read. In that case the
        // plain constructor receives the parsed value directly.
        if (_mask0 == -65) {
            return RecentActivity(
                    title = title!!, 
                    workoutId = workoutId!!, 
                    rawDeviceTimeCreatedAt = rawDeviceTimeCreatedAt!!, 
                    deviceName = deviceName!!, 
                    isSynced = isSynced!!, 
                    isFinalized = isFinalized!!, 
                    isDuplicate = isDuplicate, 
                    score = score!!
            )
        } else {
            // is_duplicate was absent: go through the synthetic defaults constructor so its default value applies.
            val constructor = this.defaultConstructor ?: RecentActivity::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.java,
                    Boolean::class.java,
                    Boolean::class.java,
                    Int::class.java,
                    Int::class.java,
                    DefaultConstructorMarker::class.java
            ).also { this.defaultConstructor = it }
            // The arguments are the eight field values in parameter order, then the mask, then
            // null for the DefaultConstructorMarker. For example, with _mask0 = -1, bit 6 is set,
            // so the constructor ignores the passed false and uses the class's default for
            // isDuplicate.
            return constructor.newInstance(
                    title, 
                    workoutId, 
                    rawDeviceTimeCreatedAt, 
                    deviceName, 
                    isSynced, 
                    isFinalized, 
                    isDuplicate, 
                    score, 
                    _mask0, 
                    null
            )
        }
    }


    /**
     * A null value writes JSON null. Otherwise all eight keys are written every time, so output
     * read back by fromJson always takes the -65 path.
     */
    override fun toJson(writer: JsonWriter, value: RecentActivity?) {
        if (value == null) {
            writer.nullValue()
            return
        }

        writer.beginObject()
        writer.name("title")
        writer.value(value.title)
        writer.name("workout_id")
        writer.value(value.workoutId)
        writer.name("raw_device_time_created_at")
        writer.value(value.rawDeviceTimeCreatedAt)
        writer.name("device_name")
        writer.value(value.deviceName)
        writer.name("is_synced")
        writer.value(value.isSynced)
        writer.name("is_finalized")
        writer.value(value.isFinalized)
        // is_duplicate is written even when it holds the default, so the written JSON states the
        // value explicitly.
        writer.name("is_duplicate")
        writer.value(value.isDuplicate)
        writer.name("score")
        writer.value(value.score)
        writer.endObject()
    }
}
