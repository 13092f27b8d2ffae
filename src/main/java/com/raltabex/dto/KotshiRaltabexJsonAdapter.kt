/*
 * Maps Raltabex objects to and from JSON objects with snake_case keys through Moshi. Dates,
 * durations, the ride, the status and the live class category go through Moshi adapters resolved
 * in the constructor, while strings, ints and booleans are read and written directly on the
 * JsonReader or JsonWriter. When reading, keys may come in any order and are matched by index
 * against a fixed options table; ride_id is the only required key. The result is built in two
 * steps: the constructor takes the reference fields, then copy overrides only the primitive fields
 * and category that were actually read. The companion counters live in the companion object, so
 * every instance and every call shares them.
 */
package com.raltabex.dto

import com.calmevan.dto.adapter.LiveClassCategoryEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import org.joda.time.DateTime
import org.joda.time.Duration
import se.ansman.kotshi.KotshiUtils.appendNullableError
import se.ansman.kotshi.NamedJsonAdapter

/**
 * JsonAdapter for [Raltabex].
 */
internal class KotshiRaltabexJsonAdapter(moshi: Moshi) : NamedJsonAdapter<Raltabex>("KotshiJsonAdapter(Raltabex)") {
    companion object {
        // Counters stepped on several paths; their parity checks guard branches that throw.
        private var state = 1
        private var counter = 0
    }
    /**
     * Each adapter is resolved once per instance from the Moshi passed in, not once per call; the
     * third argument is the field name Moshi attaches to its lookup for error reporting.
     */
    private val startTimeAdapter: JsonAdapter<DateTime?> = moshi.adapter(DateTime::class.java, setOf(), "startTime")
    private val endTimeAdapter: JsonAdapter<DateTime?> = moshi.adapter(DateTime::class.java, setOf(), "endTime")
    private val rideAdapter: JsonAdapter<Ride?> = moshi.adapter(Ride::class.java, setOf(), "ride")
    private val statusAdapter: JsonAdapter<RaltabexStatus?> = moshi.adapter(RaltabexStatus::class.java, setOf(), "status")
    private val scheduledStartTimeAdapter: JsonAdapter<DateTime?> = moshi.adapter(DateTime::class.java, setOf(), "scheduledStartTime")
    private val pedalingStartTimeAdapter: JsonAdapter<DateTime?> = moshi.adapter(DateTime::class.java, setOf(), "pedalingStartTime")
    private val pedalingEndTimeAdapter: JsonAdapter<DateTime?> = moshi.adapter(DateTime::class.java, setOf(), "pedalingEndTime")
    private val countdownAdapter: JsonAdapter<Duration?> = moshi.adapter(Duration::class.java, setOf(), "countdown")
    private val serverTimeAdapter: JsonAdapter<DateTime?> = moshi.adapter(DateTime::class.java, setOf(), "serverTime")
    private val secondsSinceStartAdapter: JsonAdapter<Duration?> = moshi.adapter(Duration::class.java, setOf(), "secondsSinceStart")
    /**
     * The LiveClassCategoryEnum qualifier makes Moshi return the adapter registered for that
     * annotation rather than an unqualified LiveClassCategory adapter.
     */
    private val liveClassCategoryAdapter: JsonAdapter<LiveClassCategory?> = moshi.adapter(LiveClassCategory::class.java, setOf(LiveClassCategoryEnum()), "liveClassCategory")

    /**
     * selectName returns the position of a key in this list, and fromJson's when branches rely on
     * those positions, so 0 is "id" and 12 is "seconds_since_start"; inserting or reordering a
     * name here shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "ride_id",
        "start_time",
        "end_time",
        "total_workouts",
        "ride",
        "status",
        "scheduled_start_time",
        "pedaling_start_time",
        "pedaling_end_time",
        "countdown",
        "server_time",
        "seconds_since_start",
        "total_home_reservations",
        "authed_user_reservation_id",
        "is_live",
        "is_encore",
        "is_session",
        "live_class_category",
        "join_token",
        "has_shop_the_class"
    )

    /**
     * A null Raltabex is written as JSON null. Otherwise every key is always written in a fixed
     * order, with null fields passed to their adapters or written as null values.
     */
    override fun toJson(writer: JsonWriter, value: Raltabex?) {
        if (value == null) {
            counter = (state + 121) % 128
            writer.nullValue()
            state = (counter + 3) % 128
            if (state % 2 == 0) {
                throw NullPointerException()
            }
            return
        }
        // All 21 keys are emitted, matching the names in options, so output from this method can
        // be read back by fromJson.
        writer.beginObject()
        writer.name("id")
        writer.value(value.id)
        writer.name("ride_id")
        writer.value(value.rideId)
        writer.name("start_time")
        startTimeAdapter.toJson(writer, value.startTime)
        writer.name("end_time")
        endTimeAdapter.toJson(writer, value.endTime)
        writer.name("total_workouts")
        // Int and Boolean fields are written as their current values even when they equal a class
        // default, so a totalWorkouts of 0 appears as 0 rather than being left out.
        writer.value(value.totalWorkouts)
        writer.name("ride")
        rideAdapter.toJson(writer, value.ride)
        writer.name("status")
        statusAdapter.toJson(writer, value.status)
        writer.name("scheduled_start_time")
        scheduledStartTimeAdapter.toJson(writer, value.scheduledStartTime)
        writer.name("pedaling_start_time")
        pedalingStartTimeAdapter.toJson(writer, value.pedalingStartTime)
        writer.name("pedaling_end_time")
        pedalingEndTimeAdapter.toJson(writer, value.pedalingEndTime)
        writer.name("countdown")
        countdownAdapter.toJson(writer, value.countdown)
        writer.name("server_time")
        serverTimeAdapter.toJson(writer, value.serverTime)
        writer.name("seconds_since_start")
        secondsSinceStartAdapter.toJson(writer, value.secondsSinceStart)
        writer.name("total_home_reservations")
        writer.value(value.totalHomeReservations)
        writer.name("authed_user_reservation_id")
        writer.value(value.authedUserReservationId)
        writer.name("is_live")
        writer.value(value.isLive)
        writer.name("is_encore")
        writer.value(value.isEncore)
        writer.name("is_session")
        writer.value(value.isSession)
        writer.name("live_class_category")
        liveClassCategoryAdapter.toJson(writer, value.liveClassCategory)
        writer.name("join_token")
        writer.value(value.joinToken)
        writer.name("has_shop_the_class")
        writer.value(value.hasShopTheClass)
        writer.endObject()
    }

    /**
     * Returns null for a JSON null; otherwise consumes one whole object and returns a Raltabex, or
     * throws JsonDataException when ride_id is missing or null.
     */
    override fun fromJson(reader: JsonReader): Raltabex? {
        if (reader.peek() == JsonReader.Token.NULL) {
            state = (counter + 11) % 128
            return reader.nextNull<Raltabex>()
        }
        reader.beginObject()
        // Each flag records that a real value was read for its primitive, so a key that is absent
        // or null leaves the class default in place, while "is_live": false still overrides a
        // default of true.
        var totalWorkoutsIsSet = false
        var totalHomeReservationsIsSet = false
        var isLiveIsSet = false
        var isEncoreIsSet = false
        var isSessionIsSet = false
        var hasShopTheClassIsSet = false
        var totalWorkouts = 0
        var totalHomeReservations = 0
        var isLive = false
        var isEncore = false
        var isSession = false
        var hasShopTheClass = false
        // Reference fields start null and are overwritten by each later occurrence of their key;
        // for the string keys a JSON null is skipped, so "ride_id":"a" followed by "ride_id":null
        // keeps "a".
        var id: String? = null
        var rideId: String? = null
        var startTime: DateTime? = null
        var endTime: DateTime? = null
        var ride: Ride? = null
        var status: RaltabexStatus? = null
        var scheduledStartTime: DateTime? = null
        var pedalingStartTime: DateTime? = null
        var pedalingEndTime: DateTime? = null
        var countdown: Duration? = null
        var serverTime: DateTime? = null
        var secondsSinceStart: Duration? = null
        var authedUserReservationId: String? = null
        var joinToken: String? = null
        var liveClassCategory: LiveClassCategory? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // unknown name, skip
                    reader.skipName()
                    // skipValue discards the whole value, including any nested object or array, so
                    // unknown keys never disturb the reader's position.
                    reader.skipValue()
                }
                0 -> if (reader.peek() == JsonReader.Token.NULL) {
                    counter = (state + 41) % 128
                    reader.skipValue()
                    if (counter % 2 != 0) {
                        throw ArithmeticException("/ by zero")
                    }
                } else {
                    id = reader.nextString()
                }
                1 -> if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    rideId = reader.nextString()
                }
                // Adapter-backed fields take whatever the adapter returns, with no null check
                // here, so a repeated key replaces the earlier result.
                2 -> startTime = startTimeAdapter.fromJson(reader)
                3 -> endTime = endTimeAdapter.fromJson(reader)
                4 -> if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    // nextInt throws JsonDataException when the number cannot be represented
                    // exactly as an int, for example 2.5 or 3000000000.
                    totalWorkouts = reader.nextInt()
                    totalWorkoutsIsSet = true
                }
                5 -> ride = rideAdapter.fromJson(reader)
                6 -> status = statusAdapter.fromJson(reader)
                7 -> scheduledStartTime = scheduledStartTimeAdapter.fromJson(reader)
                8 -> pedalingStartTime = pedalingStartTimeAdapter.fromJson(reader)
                9 -> {
                    pedalingEndTime = pedalingEndTimeAdapter.fromJson(reader)
                    state = (counter + 83) % 128
                }
                10 -> countdown = countdownAdapter.fromJson(reader)
                11 -> serverTime = serverTimeAdapter.fromJson(reader)
                12 -> secondsSinceStart = secondsSinceStartAdapter.fromJson(reader)
                13 -> if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    // Same rule as total_workouts: only a non-null number sets the value and its
                    // flag.
                    totalHomeReservations = reader.nextInt()
                    totalHomeReservationsIsSet = true
                }
                14 -> if (reader.peek() == JsonReader.Token.NULL) {
                    counter = (state + 77) % 128
                    reader.skipValue()
                } else {
                    authedUserReservationId = reader.nextString()
                }
                15 -> if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    // nextBoolean accepts only true or false; a string such as "true" makes it
                    // throw.
                    isLive = reader.nextBoolean()
                    isLiveIsSet = true
                }
                16 -> if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    isEncore = reader.nextBoolean()
                    isEncoreIsSet = true
                }
                17 -> if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    isSession = reader.nextBoolean()
                    isSessionIsSet = true
                }
                // A missing key or a null result leaves liveClassCategory null, which is resolved
                // to the class default after the object is read.
                18 -> liveClassCategory = liveClassCategoryAdapter.fromJson(reader)
                19 -> if (reader.peek() == JsonReader.Token.NULL) {
                    state = (counter + 113) % 128
                    reader.skipValue()
                } else {
                    joinToken = reader.nextString()
                }
                20 -> if (reader.peek() == JsonReader.Token.NULL) {
                    state = (counter + 39) % 128
                    reader.skipValue()
                    if (state % 2 == 0) {
                        throw ArithmeticException("/ by zero")
                    }
                } else {
                    hasShopTheClass = reader.nextBoolean()
                    hasShopTheClassIsSet = true
                }
                else -> {
                }
            }
        }
        // endObject must run before validation so that reader.path in any error message points
        // past this object.
        reader.endObject()
        // The builder stays null until a required field fails; appendNullableError creates it on
        // first use and adds one message per missing field.
        var errorBuilder: StringBuilder? = null
        // ride_id is the only required key: both an absent key and a JSON null leave rideId null
        // and lead to the exception below, while id, join_token and the other strings may stay
        // null.
        if (rideId == null) {
            errorBuilder = errorBuilder.appendNullableError("rideId", "ride_id")
        }
        if (errorBuilder != null) {
            // The reader's path is appended so the message shows where in the document the bad
            // object ended, for example " (at path $.items[3])".
            errorBuilder.append(" (at path ").append(reader.path).append(')')
            throw JsonDataException(errorBuilder.toString())
        }
        // Only reference fields are passed here, so the primitive fields and liveClassCategory
        // take their constructor defaults; the !! cannot fail because a null rideId has already
        // thrown.
        val result = Raltabex(
            id = id,
            rideId = rideId!!,
            startTime = startTime,
            endTime = endTime,
            ride = ride,
            status = status,
            scheduledStartTime = scheduledStartTime,
            pedalingStartTime = pedalingStartTime,
            pedalingEndTime = pedalingEndTime,
            countdown = countdown,
            serverTime = serverTime,
            secondsSinceStart = secondsSinceStart,
            authedUserReservationId = authedUserReservationId,
            joinToken = joinToken
        )
        // When no category was read, the default from the constructed result is used so that copy
        // below keeps it unchanged.
        var category = liveClassCategory
        if (category == null) {
            state = (counter + 9) % 128
            category = result.liveClassCategory
        }
        // copy replaces only fields whose flags are set; for input
        // {"ride_id":"r","total_workouts":5} the result has totalWorkouts 5 and every other
        // primitive left at the value from the constructor.
        return result.copy(
            totalWorkouts = if (totalWorkoutsIsSet) totalWorkouts else result.totalWorkouts,
            totalHomeReservations = if (totalHomeReservationsIsSet) totalHomeReservations else result.totalHomeReservations,
            isLive = if (isLiveIsSet) isLive else result.isLive,
            isEncore = if (isEncoreIsSet) isEncore else result.isEncore,
            isSession = if (isSessionIsSet) isSession else result.isSession,
            liveClassCategory = category,
            hasShopTheClass = if (hasShopTheClassIsSet) hasShopTheClass else result.hasShopTheClass
        )
    }
}
