/*
 * Reads and writes the top-level manage-plan preferences response: a user id, a start date and a
 * nested data object handled by the data adapter. A missing or null user_id throws after the
 * object closes. The other two fields are tracked in a bit mask, which decides between the plain
 * constructor and a cached reflective constructor that applies defaults.
 */
package com.calmevan.virtualcoach.common.plans.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import o.InitTracker
import o.MissingFieldHelper
import o.MoshiAdapters
import se.ansman.kotshi.NamedJsonAdapter

/**
 * JsonAdapter for [GetManagePlanPreferencesResponse].
 */
internal class KotshiGetManagePlanPreferencesResponseJsonAdapter(moshi: Moshi) : NamedJsonAdapter<GetManagePlanPreferencesResponse>("KotshiJsonAdapter(GetManagePlanPreferencesResponse)") {
    init {
        InitTracker.track(1691108078061034231L)
    }

    /**
     * The nested object is read and written through the adapter Moshi supplies for
     * GetManagePlanPreferencesData, so its own required-field rules apply inside "data".
     */
    private val dataAdapter: JsonAdapter<GetManagePlanPreferencesData> = MoshiAdapters.adapterOf(moshi, GetManagePlanPreferencesData::class.java, "data", "adapter(...)")
    private val options: JsonReader.Options = JsonReader.Options.of(
            "user_id",
            "start_date",
            "data")

    @Volatile
    private var defaultConstructor: Constructor<GetManagePlanPreferencesResponse>? = null

    override fun fromJson(reader: JsonReader): GetManagePlanPreferencesResponse? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<GetManagePlanPreferencesResponse>()
        reader.beginObject()
        // Bit 1 marks startDate and bit 2 marks data as supplied. Bit 0 belongs to the required
        // userId and is never cleared.
        var mask0 = -1
        var userId: String? = null
        var startDate: String? = null
        var data: GetManagePlanPreferencesData? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null user_id is skipped and leaves userId null, which is then reported as
                // missing.
                0 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        userId = reader.nextString()
                    }
                }
                // A JSON null still clears bit 1, so startDate is passed as an explicit null
                // instead of its default.
                1 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        startDate = reader.nextString()
                    }
                    mask0 = mask0 and 2.inv()
                }
                // Whatever the nested adapter returns, including null for a JSON null, counts as
                // supplied.
                2 -> {
                    data = dataAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        var result_missingProperties: StringBuilder? = null
        // The message is built from the property name and JSON name, and the reader path is
        // appended before throwing.
        if (userId == null) {
            result_missingProperties = MissingFieldHelper.missingField(result_missingProperties, "userId", "user_id")
        }
        if (result_missingProperties != null) {
            result_missingProperties.append(" (at path ").append(reader.path).append(')')
            throw JsonDataException(result_missingProperties.toString())
        }
        // -7 is -1 with bits 1 and 2 cleared (2+4 = 6), meaning start_date and data were both
        // present. If data is absent, mask0 is -5 and the default-value constructor supplies it.
        if (mask0 == -7) {return GetManagePlanPreferencesResponse(
                userId!!,
                startDate,
                data)
        }
        // This is resolved once and cached. Its parameters are the three properties, the Int mask
        // and DefaultConstructorMarker, in the primary constructor's order.
        var localConstructor = this.defaultConstructor
        if (localConstructor == null) {
            localConstructor = GetManagePlanPreferencesResponse::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                GetManagePlanPreferencesData::class.java,
                Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java)
            this.defaultConstructor = localConstructor
        }
        return localConstructor.newInstance(
                userId,
                startDate,
                data,
                mask0,
                null)
    }

    /**
     * All three keys are written even when their values are null. data is delegated to
     * dataAdapter, which writes its own null.
     */
    override fun toJson(writer: JsonWriter, value: GetManagePlanPreferencesResponse?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("user_id")
        writer.value(value.userId)
        writer.name("start_date")
        writer.value(value.startDate)
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    private companion object {
        init {
            InitTracker.track(1691108078061034231L)
        }
    }
}
