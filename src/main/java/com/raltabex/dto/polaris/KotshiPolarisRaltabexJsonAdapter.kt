/*
 * Converts PolarisRaltabex values to and from JSON objects for Moshi. Reading makes one pass over
 * the object, matching each key by index against a fixed list of snake_case names and holding each
 * value in a local slot. It then checks that the required fields were seen before it builds the
 * value. Date, status and category values go to sub-adapters that are taken from the Moshi
 * instance once, at construction. Writing emits all eight keys in the same order.
 */
package com.raltabex.dto.polaris

import com.calmevan.dto.adapter.LiveClassCategoryEnum
import com.raltabex.dto.LiveClassCategory
import com.raltabex.dto.RaltabexStatus
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import org.joda.time.DateTime
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError

class KotshiPolarisRaltabexJsonAdapter(moshi: Moshi) : NamedJsonAdapter<PolarisRaltabex>("KotshiJsonAdapter(PolarisRaltabex)") {
    private val scheduledStartTimeAdapter = moshi.adapter<DateTime>(DateTime::class.java, emptySet(), "scheduledStartTime")
    private val statusAdapter = moshi.adapter<RaltabexStatus>(RaltabexStatus::class.java, emptySet(), "status")
    /**
     * The adapter is requested with a LiveClassCategoryEnum qualifier, so Moshi returns the
     * adapter registered for that annotation rather than the unqualified one for
     * LiveClassCategory.
     */
    private val liveClassCategoryAdapter = moshi.adapter<LiveClassCategory>(LiveClassCategory::class.java, setOf(LiveClassCategoryEnum()), "liveClassCategory")

    /**
     * The order of these names fixes the indices that selectName returns in fromJson, so
     * reordering them means renumbering the when branches to match.
     */
    private val options = JsonReader.Options.of(
      "id",
      "scheduled_start_time",
      "status",
      "join_token",
      "live_class_category",
      "total_workouts",
      "total_home_reservations",
      "authed_user_reservation_id"
    )

    override fun fromJson(reader: JsonReader): PolarisRaltabex? {
      if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
      var _id: String? = null
      var _scheduledStartTime: DateTime? = null
      var _status: RaltabexStatus? = null
      var _joinToken: String? = null
      var _liveClassCategory: LiveClassCategory? = null
      // An Int slot cannot use null to mean unset, so a separate flag records whether the key
      // appeared; otherwise a missing key would look the same as an explicit 0.
      var _totalWorkouts: Int = 0
      var _totalWorkouts_isDefined: Boolean = false
      var _totalHomeReservations: Int = 0
      var _totalHomeReservations_isDefined: Boolean = false
      var _authedUserReservationId: String? = null
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 ->  {
            // An explicit JSON null is skipped and leaves the slot unset, so it is reported below
            // exactly like an absent key.
            if (reader.peek() != JsonReader.Token.NULL) {
              _id = reader.nextString()
            }
            else reader.skipValue()
          }
          1 ->  {
            // Null tokens are not checked here, unlike the string and int keys; the sub-adapter
            // consumes the value and its result is stored as it is.
            _scheduledStartTime = scheduledStartTimeAdapter.fromJson(reader)
          }
          2 ->  {
            // Status has no missing-field check below, so it may stay null and is passed to the
            // constructor as is.
            _status = statusAdapter.fromJson(reader)
          }
          3 ->  {
            if (reader.peek() != JsonReader.Token.NULL) {
              _joinToken = reader.nextString()
            }
            else reader.skipValue()
          }
          4 ->  {
            _liveClassCategory = liveClassCategoryAdapter.fromJson(reader)
          }
          5 ->  {
            if (reader.peek() != JsonReader.Token.NULL) {
              _totalWorkouts = reader.nextInt()
              _totalWorkouts_isDefined = true
            }
            else reader.skipValue()
          }
          6 ->  {
            if (reader.peek() != JsonReader.Token.NULL) {
              _totalHomeReservations = reader.nextInt()
              _totalHomeReservations_isDefined = true
            }
            else reader.skipValue()
          }
          7 ->  {
            if (reader.peek() != JsonReader.Token.NULL) {
              _authedUserReservationId = reader.nextString()
            }
            else reader.skipValue()
          }
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      // Collect every missing required property into one error message
      var errorBuilder: StringBuilder? = null
      // errorBuilder starts as null and is created on the first call to appendNullableError, then
      // extended by each later call. For example, if id and join_token are both absent, one
      // message names both fields before the path is appended.
      if (_id == null) {
        errorBuilder = errorBuilder.appendNullableError("id")
      }
      if (_scheduledStartTime == null) {
        errorBuilder = errorBuilder.appendNullableError("scheduledStartTime", "scheduled_start_time")
      }
      if (_joinToken == null) {
        errorBuilder = errorBuilder.appendNullableError("joinToken", "join_token")
      }
      if (_liveClassCategory == null) {
        errorBuilder = errorBuilder.appendNullableError("liveClassCategory", "live_class_category")
      }
      if (!_totalWorkouts_isDefined) {
        errorBuilder = errorBuilder.appendNullableError("totalWorkouts", "total_workouts")
      }
      if (!_totalHomeReservations_isDefined) {
        errorBuilder = errorBuilder.appendNullableError("totalHomeReservations", "total_home_reservations")
      }
      if (errorBuilder != null) {
        // reader.path is read after endObject, so the message points at where this object sits in
        // the document.
        errorBuilder.append(" (at path ").append(reader.path).append(')')
        throw JsonDataException(errorBuilder.toString())
      }
      // Each !! here is reached only after the matching null check above found no error. status
      // and authedUserReservationId have no check and stay nullable.
      return PolarisRaltabex(
        id = _id!!,
        scheduledStartTime = _scheduledStartTime!!,
        status = _status,
        joinToken = _joinToken!!,
        liveClassCategory = _liveClassCategory!!,
        totalWorkouts = _totalWorkouts,
        totalHomeReservations = _totalHomeReservations,
        authedUserReservationId = _authedUserReservationId
      )
    }

    /**
     * A null value is written as a JSON null rather than as an empty object.
     */
    override fun toJson(writer: JsonWriter, value_: PolarisRaltabex?) {
      if (value_ == null) {
        writer.nullValue()
        return
      }
      // Every key is written on each call, even nullable ones, using the same snake_case names
      // that fromJson matches.
      writer.beginObject()
      writer.name("id")
      writer.value(value_.id)
      writer.name("scheduled_start_time")
      scheduledStartTimeAdapter.toJson(writer, value_.scheduledStartTime)
      writer.name("status")
      statusAdapter.toJson(writer, value_.status)
      writer.name("join_token")
      writer.value(value_.joinToken)
      writer.name("live_class_category")
      liveClassCategoryAdapter.toJson(writer, value_.liveClassCategory)
      writer.name("total_workouts")
      writer.value(value_.totalWorkouts)
      writer.name("total_home_reservations")
      writer.value(value_.totalHomeReservations)
      writer.name("authed_user_reservation_id")
      writer.value(value_.authedUserReservationId)
      writer.endObject()
    }
  }
