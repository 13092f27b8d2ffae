/*
 * Converts CsrUserHardwareSettings to and from a JSON object with the keys "calibration",
 * "is_tracking_enabled" and "d_factor". The nested calibration value is handled by an adapter
 * fetched from Moshi. Writing always emits all three keys in a fixed order. Reading gathers
 * whichever keys appear into locals, then copies them onto a default-constructed instance. The
 * untyped fromJson and toJson overrides forward to the typed methods.
 */
package com.raltabex.dto.user

import java.io.IOException
import com.squareup.moshi.Moshi as AdapterProvider
import com.squareup.moshi.JsonReader as JsonTokenReader
import com.squareup.moshi.JsonWriter as JsonTokenWriter
import com.squareup.moshi.JsonAdapter as JsonValueAdapter
import common.NamedAdapter as NamedJsonAdapterBase

class KotshiCsrUserHardwareSettingsJsonAdapter(moshi: AdapterProvider) :
    NamedJsonAdapterBase<Any>("KotshiJsonAdapter(CsrUserHardwareSettings)") {

    private val calibrationAdapter: JsonValueAdapter<CsrCalibration> =
        moshi.adapter(CsrCalibration::class.java, emptySet(), "calibration")

    /**
     * The option indices 0, 1 and 2 are the branch values in readSettings, so reordering these
     * names would route values to the wrong fields.
     */
    private val options: JsonTokenReader.Options =
        JsonTokenReader.Options.of("calibration", "is_tracking_enabled", "d_factor")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonTokenReader): Any? = readSettings(reader)

    @Throws(IOException::class)
    override fun toJson(writer: JsonTokenWriter, value: Any?) =
        toJson(writer, value as CsrUserHardwareSettings?)

    @Throws(IOException::class)
    fun toJson(writer: JsonTokenWriter, value: CsrUserHardwareSettings?) {
        if (value == null) {
            writer.nullValue()
            return
        }

        writer.beginObject()
        writer.name("calibration")
        calibrationAdapter.toJson(writer, value.calibration)
        writer.name("is_tracking_enabled")
        writer.booleanValue(value.isTrackingEnabled)
        writer.name("d_factor")
        writer.numberValue(value.dFactor)
        writer.endObject()
    }

    @Throws(IOException::class)
    fun readSettings(reader: JsonTokenReader): CsrUserHardwareSettings? {
        if (reader.peek() == JsonTokenReader.Token.NULL) {
            // nextNull consumes the JSON null and returns null, so the cast only fixes the type.
            return reader.nextNull() as CsrUserHardwareSettings?
        }

        reader.beginObject()

        var calibration: CsrCalibration? = null
        var isTrackingEnabled: Boolean? = null
        // This flag separates an explicit null from an absent key: {"is_tracking_enabled": null}
        // sets the flag with a null value, so the result holds null, while an absent key keeps the
        // default.
        var isTrackingEnabledSet = false
        var dFactor = 0
        var dFactorSet = false

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown name: skip it together with its value.
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    calibration = calibrationAdapter.fromJson(reader)
                }
                1 -> {
                    if (reader.peek() == JsonTokenReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        isTrackingEnabled = reader.nextBoolean()
                    }
                    isTrackingEnabledSet = true
                }
                2 -> {
                    // A null d_factor leaves dFactorSet false, so null and absent both keep the
                    // default.
                    if (reader.peek() == JsonTokenReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        dFactor = reader.nextInt()
                        dFactorSet = true
                    }
                }
            }
        }

        reader.endObject()
        // Fields missing from the JSON keep the data class defaults.
        val defaults = CsrUserHardwareSettings()
        return defaults.copy(
            calibration = calibration ?: defaults.calibration,
            isTrackingEnabled = if (isTrackingEnabledSet) isTrackingEnabled else defaults.isTrackingEnabled,
            dFactor = if (dFactorSet) dFactor else defaults.dFactor
        )
    }
}
