/*
 * Converts RemoteAnimationResponse to and from a JSON object whose single key lottie_url maps to
 * the lottieUrl property. Writing emits just that key. Reading walks the object, keeps the string
 * value, and skips nulls and unknown keys. It then throws JsonDataException naming the field and
 * path if no value arrived.
 */
package com.raltabex.dto.anim

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

import o.MissingFieldHelper
import se.ansman.kotshi.NamedJsonAdapter
import support.StringDecoder

/*
* JsonAdapter for RemoteAnimationResponse
*/
class KotshiRemoteAnimationResponseJsonAdapter : NamedJsonAdapter<RemoteAnimationResponse>("KotshiJsonAdapter(RemoteAnimationResponse)") {
    init {
        StringDecoder.decode(-3425263663160417829L)
    }

    /**
     * Index 0 from selectName means lottie_url; any other name yields -1.
     */
    private val options = JsonReader.Options.of("lottie_url")

    override fun toJson(writer: JsonWriter, value: RemoteAnimationResponse?) {
        if (value == null) {
            writer.nullValue()
            return
        }

        writer.beginObject()
        writer.name("lottie_url").value(value.lottieUrl)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): RemoteAnimationResponse? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<RemoteAnimationResponse>()


        var _lottieUrl: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null is skipped, so it later counts as missing rather than
                // being accepted.
                0 -> { if (reader.peek() != JsonReader.Token.NULL) { _lottieUrl = reader.nextString() } else { reader.skipValue() } }
                -1 -> { // Unknown name, skip it
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        var _missingFields: StringBuilder? = null
        if (_lottieUrl == null) {
            _missingFields = MissingFieldHelper.missingProperty(_missingFields, "lottieUrl", "lottie_url")
        }
        if (_missingFields != null) throw JsonDataException("${_missingFields} (at path ${reader.getPath()})")

        // The !! cannot fail here because a null value already threw above.
        return RemoteAnimationResponse(lottieUrl = _lottieUrl!!)
    }
}
