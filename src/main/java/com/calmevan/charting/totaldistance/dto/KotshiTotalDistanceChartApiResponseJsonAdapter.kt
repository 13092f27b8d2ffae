/*
 * Converts TotalDistanceChartApiResponse to and from a JSON object. Each nested field is handed to
 * an adapter obtained from the supplied Moshi when this adapter is built. fromJson accepts keys in
 * any order and skips unknown ones. It collects every missing required field into a single
 * JsonDataException carrying the reader path, and trends is the only field allowed to be absent.
 * toJson writes all seven keys in a fixed order, passing each value to its delegate.
 */
package com.calmevan.charting.totaldistance.dto

import com.calmevan.charting.common.dto.Cursor
import com.calmevan.charting.common.dto.Trend
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import o.MoshiAdapters
import shared.StringDecryptor
import se.ansman.kotshi.KotshiUtils.appendNullableError
import se.ansman.kotshi.NamedJsonAdapter

@Suppress("unused")
class KotshiTotalDistanceChartApiResponseJsonAdapter(moshi: Moshi): NamedJsonAdapter<TotalDistanceChartApiResponse>("KotshiJsonAdapter(TotalDistanceChartApiResponse)") {

    init {
        StringDecryptor.load(-6337366938408628059L)
    }

    /**
     * Delegate adapters are created once per instance and reused on every call; the list type is
     * built with Types.newParameterizedType so the element type Stat is part of the lookup.
     */
    private val workoutDataAdapter: JsonAdapter<List<Stat>> = MoshiAdapters.parameterizedAdapterOf(moshi, Types.newParameterizedType(List::class.java, Stat::class.java), "workoutData", "adapter(...)")

    private val frequencyAdapter: JsonAdapter<TotalDistanceFrequency> = MoshiAdapters.adapterOf(moshi, TotalDistanceFrequency::class.java, "frequency", "adapter(...)")

    private val profileAdapter: JsonAdapter<Profile> = MoshiAdapters.adapterOf(moshi, Profile::class.java, "profile", "adapter(...)")

    private val distanceUnitAdapter: JsonAdapter<TotalDistanceUnits> = MoshiAdapters.adapterOf(moshi, TotalDistanceUnits::class.java, "distanceUnit", "adapter(...)")

    private val cursorAdapter: JsonAdapter<Cursor> = MoshiAdapters.adapterOf(moshi, Cursor::class.java, "cursor", "adapter(...)")

    private val trendsAdapter: JsonAdapter<List<Trend>> = MoshiAdapters.parameterizedAdapterOf(moshi, Types.newParameterizedType(List::class.java, Trend::class.java), "trends", "adapter(...)")

    /**
     * Indexes 0 to 6 here are the branch numbers in fromJson's when, so the keys must keep this
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "frequency", "profile", "distance_unit", "cursor", "trends", "all_time_distance")

    override fun fromJson(reader: JsonReader): TotalDistanceChartApiResponse? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<TotalDistanceChartApiResponse>()
        }

        reader.beginObject()
        var builder: StringBuilder? = null
        var workoutData: List<Stat>? = null
        var frequency: TotalDistanceFrequency? = null
        var profile: Profile? = null
        var distanceUnit: TotalDistanceUnits? = null
        var cursor: Cursor? = null
        var trends: List<Trend>? = null
        var allTimeDistance = 0.0
        var `allTimeDistance$set` = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The delegate decides how a JSON null is read, and a null result leaves the field
                // to fail the required check below. Each assignment overwrites, so a duplicate key
                // keeps its last value.
                0 -> workoutData = workoutDataAdapter.fromJson(reader)
                1 -> frequency = frequencyAdapter.fromJson(reader)
                2 -> profile = profileAdapter.fromJson(reader)
                3 -> distanceUnit = distanceUnitAdapter.fromJson(reader)
                4 -> cursor = cursorAdapter.fromJson(reader)
                5 -> trends = trendsAdapter.fromJson(reader)
                6 -> {
                    // all_time_distance is read as a primitive: a JSON null is skipped and, with
                    // the flag still false, is reported as missing.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        allTimeDistance = reader.nextDouble()
                        `allTimeDistance$set` = true
                    }
                }
                -1 -> {
                    // Keys outside options are consumed and ignored, so extra fields in the
                    // payload do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No check exists for trends, so a body without it still parses, with trends left null.
        if (workoutData == null) {
            builder = null.appendNullableError("workoutData", "data")
        }
        if (frequency == null) {
            builder = builder.appendNullableError("frequency", "frequency")
        }
        if (profile == null) {
            builder = builder.appendNullableError("profile", "profile")
        }
        if (distanceUnit == null) {
            builder = builder.appendNullableError("distanceUnit", "distance_unit")
        }
        if (cursor == null) {
            builder = builder.appendNullableError("cursor", "cursor")
        }
        if (!`allTimeDistance$set`) {
            builder = builder.appendNullableError("allTimeDistance", "all_time_distance")
        }
        // For example, a body holding only data and trends yields one exception naming frequency,
        // profile, distanceUnit, cursor and allTimeDistance.
        if (builder != null) {
            throw JsonDataException(builder.append(" (at path ").append(reader.path).append(')').toString())
        }
        // Every !! here is backed by a check above; trends is passed through as it is, null or
        // not.
        return TotalDistanceChartApiResponse(workoutData = workoutData!!, frequency = frequency!!, profile = profile!!, distanceUnit = distanceUnit!!, cursor = cursor!!, trends = trends, allTimeDistance = allTimeDistance)
    }

    override fun toJson(writer: JsonWriter, value: TotalDistanceChartApiResponse?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject().name("data")
        workoutDataAdapter.toJson(writer, value.workoutData)
        writer.name("frequency")
        frequencyAdapter.toJson(writer, value.frequency)
        writer.name("profile")
        profileAdapter.toJson(writer, value.profile)
        writer.name("distance_unit")
        distanceUnitAdapter.toJson(writer, value.distanceUnit)
        writer.name("cursor")
        cursorAdapter.toJson(writer, value.cursor)
        // The trends key is written unconditionally, so a null list goes to its delegate, which
        // decides what is emitted.
        writer.name("trends")
        trendsAdapter.toJson(writer, value.trends)
        writer.name("all_time_distance").value(value.allTimeDistance).endObject()
    }

    companion object {
        init {
            StringDecryptor.load(-6337366938408628059L)
        }
    }
}
