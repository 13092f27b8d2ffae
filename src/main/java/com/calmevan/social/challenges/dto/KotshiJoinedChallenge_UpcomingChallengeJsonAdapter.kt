/*
 * Converts JoinedChallenge.UpcomingChallenge to and from a JSON object with the keys name,
 * joined_count, ends_at, starts_at and type, where type carries rawType. The two dates go through
 * LocalDate adapters looked up from Moshi once at construction, and the other values are written
 * and read directly. fromJson collects the keys in any order, ignores unknown ones and then checks
 * all five. It throws one JsonDataException that lists every key that was absent or null.
 */
package com.calmevan.social.challenges.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import o.MissingFieldHelper
import se.ansman.kotshi.NamedJsonAdapter
import support.StringDecoder
import org.joda.time.LocalDate

internal class KotshiJoinedChallenge_UpcomingChallengeJsonAdapter(moshi: Moshi) : NamedJsonAdapter<JoinedChallenge.UpcomingChallenge>("KotshiJsonAdapter(JoinedChallenge.UpcomingChallenge)") {
    private val options: Options
    private val endsAtAdapter: JsonAdapter<LocalDate?>
    private val startsAtAdapter: JsonAdapter<LocalDate?>

    init {
        StringDecoder.load(5723125257892460654L)
        endsAtAdapter = moshi.adapter(LocalDate::class.java, emptySet(), "endsAt")
        startsAtAdapter = moshi.adapter(LocalDate::class.java, emptySet(), "startsAt")
        // The index order here drives the when in fromJson: 0 name, 1 joined_count, 2 ends_at, 3
        // starts_at, 4 type. Reordering one without the other routes values to the wrong holder.
        options = Options.of("name", "joined_count", "ends_at", "starts_at", "type")
    }

    override fun toJson(writer: JsonWriter, value: JoinedChallenge.UpcomingChallenge?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
                .name("name").value(value.name)
                .name("joined_count").value(value.joinedCount)
                .name("ends_at").also { _writer ->
                    endsAtAdapter.toJson(_writer, value.endsAt)
                }
                .name("starts_at").also { _writer ->
                    startsAtAdapter.toJson(_writer, value.startsAt)
                }
                .name("type").value(value.rawType)
                .endObject()
    }

    override fun fromJson(reader: JsonReader): JoinedChallenge.UpcomingChallenge? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<JoinedChallenge.UpcomingChallenge?>()
        var _name: String? = null
        // joinedCount needs its own flag because 0 is a legitimate count and cannot stand for
        // absence.
        var _joinedCount: Int = 0
        var _joinedCountIsSet = false
        var _endsAt: LocalDate? = null
        var _startsAt: LocalDate? = null
        var _rawType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else _name = reader.nextString()
                }
                1 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else {
                        // nextInt rejects values that are not whole numbers within Int range, so
                        // 2.5 throws instead of being truncated, and that error comes before the
                        // missing-field check.
                        _joinedCount = reader.nextInt()
                        _joinedCountIsSet = true
                    }
                }
                2 -> {
                    // The date delegate receives the token even when it is JSON null; a null
                    // result leaves the holder empty, and ends_at is then reported as missing.
                    _endsAt = endsAtAdapter.fromJson(reader)
                }
                3 -> {
                    _startsAt = startsAtAdapter.fromJson(reader)
                }
                4 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else _rawType = reader.nextString()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in field order and every failure is added before anything is thrown, so
        // input lacking both name and type yields one message that names both, followed by the
        // reader path.
        var missingPropertyBuilder: StringBuilder? = null
        if (_name == null) {
            missingPropertyBuilder = MissingFieldHelper.append(missingPropertyBuilder, "name", "name")
        }
        if (!_joinedCountIsSet) {
            missingPropertyBuilder = MissingFieldHelper.append(missingPropertyBuilder, "joinedCount", "joined_count")
        }
        if (_endsAt == null) {
            missingPropertyBuilder = MissingFieldHelper.append(missingPropertyBuilder, "endsAt", "ends_at")
        }
        if (_startsAt == null) {
            missingPropertyBuilder = MissingFieldHelper.append(missingPropertyBuilder, "startsAt", "starts_at")
        }
        if (_rawType == null) {
            missingPropertyBuilder = MissingFieldHelper.append(missingPropertyBuilder, "rawType", "type")
        }
        if (missingPropertyBuilder != null) {
            missingPropertyBuilder.append(" (at path ${reader.getPath()})")
            throw JsonDataException(missingPropertyBuilder!!.toString())
        }
        return JoinedChallenge.UpcomingChallenge(name = _name!!, joinedCount = _joinedCount, endsAt = _endsAt!!, startsAt = _startsAt!!, rawType = _rawType!!)
    }
}
