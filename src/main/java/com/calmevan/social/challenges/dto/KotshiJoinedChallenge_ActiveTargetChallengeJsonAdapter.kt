/*
 * Converts JoinedChallenge.ActiveTargetChallenge to and from a JSON object with snake_case keys,
 * using two LocalDate adapters obtained from Moshi at construction for starts_at and ends_at.
 * toJson writes all eleven fields in a fixed order and does no null checks of its own. fromJson
 * reads the keys in any order into local holders, then checks every one of them. A key that is
 * absent or holds JSON null is reported as missing, and decoding ends in a single
 * JsonDataException that names every such key at once.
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

internal class KotshiJoinedChallenge_ActiveTargetChallengeJsonAdapter(moshi: Moshi) : NamedJsonAdapter<JoinedChallenge.ActiveTargetChallenge>("KotshiJsonAdapter(JoinedChallenge.ActiveTargetChallenge)") {
    private val options: Options
    /**
     * Delegate for the starts_at value, requested with no qualifier annotations, so whichever
     * LocalDate adapter the Moshi instance has registered decides how the date is written and
     * parsed.
     */
    private val startsAtAdapter: JsonAdapter<LocalDate?>
    private val endsAtAdapter: JsonAdapter<LocalDate?>

    init {
        StringDecoder.load(-1700626373325210854L)
        startsAtAdapter = moshi.adapter(LocalDate::class.java, emptySet(), "startsAt")
        endsAtAdapter = moshi.adapter(LocalDate::class.java, emptySet(), "endsAt")
        // The position of each name here is the index selectName returns, so this order must stay
        // in step with the when branches in fromJson: inserting a new second entry would make
        // metric_unit arrive as 2 and be read with nextDouble.
        options = Options.of("name", "metric_unit", "metric_value", "metric_type", "progress_value", "completion_percentage", "countdown_display_text", "starts_at", "ends_at", "progress_value_display_text", "type")
    }

    override fun toJson(writer: JsonWriter, value: JoinedChallenge.ActiveTargetChallenge?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        // The JSON key type carries rawType, and the dates go through their delegates inside also,
        // which keeps the chain on the writer returned by name while the adapter writes the value.
        writer.beginObject()
                .name("name").value(value.name)
                .name("metric_unit").value(value.metricUnit)
                .name("metric_value").value(value.metricValue)
                .name("metric_type").value(value.metricType)
                .name("progress_value").value(value.progressValue)
                .name("completion_percentage").value(value.completionPercentage)
                .name("countdown_display_text").value(value.countdownDisplayText)
                .name("starts_at").also { _writer ->
                    startsAtAdapter.toJson(_writer, value.startsAt)
                }
                .name("ends_at").also { _writer ->
                    endsAtAdapter.toJson(_writer, value.endsAt)
                }
                .name("progress_value_display_text").value(value.progressValueDisplayText)
                .name("type").value(value.rawType)
                .endObject()
    }

    override fun fromJson(reader: JsonReader): JoinedChallenge.ActiveTargetChallenge? {
        // A JSON null for the whole object yields null rather than an exception, and nextNull
        // consumes that token.
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<JoinedChallenge.ActiveTargetChallenge?>()
        var _name: String? = null
        var _metricUnit: String? = null
        // The three Double fields each need an IsSet flag because 0.0 is a valid value and cannot
        // mark absence; an input of metric_value 0 sets the flag and passes the later check.
        var _metricValue: Double = 0.0
        var _metricValueIsSet = false
        var _metricType: String? = null
        var _progressValue: Double = 0.0
        var _progressValueIsSet = false
        var _completionPercentage: Double = 0.0
        var _completionPercentageIsSet = false
        var _countdownDisplayText: String? = null
        var _startsAt: LocalDate? = null
        var _endsAt: LocalDate? = null
        var _progressValueDisplayText: String? = null
        var _rawType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null is skipped without touching the holder, so name: null ends up
                    // reported as missing just like an absent key; a repeated key with a non-null
                    // value overwrites the earlier one.
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else _name = reader.nextString()
                }
                1 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else _metricUnit = reader.nextString()
                }
                2 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else {
                        // nextDouble widens whole numbers, so 12 becomes 12.0; a value it cannot
                        // read as a number makes the reader throw before any missing-field check
                        // runs.
                        _metricValue = reader.nextDouble()
                        _metricValueIsSet = true
                    }
                }
                3 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else _metricType = reader.nextString()
                }
                4 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else {
                        _progressValue = reader.nextDouble()
                        _progressValueIsSet = true
                    }
                }
                5 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else {
                        _completionPercentage = reader.nextDouble()
                        _completionPercentageIsSet = true
                    }
                }
                6 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else _countdownDisplayText = reader.nextString()
                }
                7 -> {
                    // Dates get no null check here, so the token, JSON null included, goes
                    // straight to the delegate, and a null result is caught later as missing.
                    _startsAt = startsAtAdapter.fromJson(reader)
                }
                8 -> {
                    _endsAt = endsAtAdapter.fromJson(reader)
                }
                9 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else _progressValueDisplayText = reader.nextString()
                }
                10 -> {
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
        // All checks run before anything is thrown, so one error lists every missing key; each
        // call receives the builder from the previous call, and the first call receives null.
        var missingPropertyBuilder: StringBuilder? = null
        if (_name == null) {
            missingPropertyBuilder = MissingFieldHelper.append(missingPropertyBuilder, "name", "name")
        }
        if (_metricUnit == null) {
            missingPropertyBuilder = MissingFieldHelper.append(missingPropertyBuilder, "metricUnit", "metric_unit")
        }
        if (!_metricValueIsSet) {
            missingPropertyBuilder = MissingFieldHelper.append(missingPropertyBuilder, "metricValue", "metric_value")
        }
        if (_metricType == null) {
            missingPropertyBuilder = MissingFieldHelper.append(missingPropertyBuilder, "metricType", "metric_type")
        }
        if (!_progressValueIsSet) {
            missingPropertyBuilder = MissingFieldHelper.append(missingPropertyBuilder, "progressValue", "progress_value")
        }
        if (!_completionPercentageIsSet) {
            missingPropertyBuilder = MissingFieldHelper.append(missingPropertyBuilder, "completionPercentage", "completion_percentage")
        }
        if (_countdownDisplayText == null) {
            missingPropertyBuilder = MissingFieldHelper.append(missingPropertyBuilder, "countdownDisplayText", "countdown_display_text")
        }
        if (_startsAt == null) {
            missingPropertyBuilder = MissingFieldHelper.append(missingPropertyBuilder, "startsAt", "starts_at")
        }
        if (_endsAt == null) {
            missingPropertyBuilder = MissingFieldHelper.append(missingPropertyBuilder, "endsAt", "ends_at")
        }
        if (_progressValueDisplayText == null) {
            missingPropertyBuilder = MissingFieldHelper.append(missingPropertyBuilder, "progressValueDisplayText", "progress_value_display_text")
        }
        if (_rawType == null) {
            missingPropertyBuilder = MissingFieldHelper.append(missingPropertyBuilder, "rawType", "type")
        }
        if (missingPropertyBuilder != null) {
            // getPath is read after endObject, so the path points at where this object sat in the
            // enclosing document.
            missingPropertyBuilder.append(" (at path ${reader.getPath()})")
            throw JsonDataException(missingPropertyBuilder!!.toString())
        }
        // The !! assertions cannot fail here because every null holder has already led to the
        // exception above.
        return JoinedChallenge.ActiveTargetChallenge(
                name = _name!!,
                metricUnit = _metricUnit!!,
                metricValue = _metricValue,
                metricType = _metricType!!,
                progressValue = _progressValue,
                completionPercentage = _completionPercentage,
                countdownDisplayText = _countdownDisplayText!!,
                startsAt = _startsAt!!,
                endsAt = _endsAt!!,
                progressValueDisplayText = _progressValueDisplayText!!,
                rawType = _rawType!!
        )
    }
}
