/*
 * Converts VerifyPhoneNumberRequest to and from JSON of the form {"code": "..."} through Moshi.
 * toJson writes the single field. fromJson accepts any object, keeps only the code member and
 * skips the others. It throws JsonDataException when code is missing or null.
 * StringDecoder.prepare runs once when the class loads and again on each construction.
 */
package com.calmevan.social.connectcontacts.dto

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import support.StringDecoder
import se.ansman.kotshi.KotshiUtils.appendNullableError
import se.ansman.kotshi.NamedJsonAdapter
import java.io.IOException

class KotshiVerifyPhoneNumberRequestJsonAdapter : NamedJsonAdapter<VerifyPhoneNumberRequest>("KotshiJsonAdapter(VerifyPhoneNumberRequest)") {

    companion object {
        init {
            StringDecoder.prepare(1255432774507938334L)
        }
    }

    init {
        StringDecoder.prepare(1255432774507938334L)
    }

    /**
     * Index 0 of these options is the code name; selectName returns -1 for every other name.
     */
    private val options = JsonReader.Options.of("code")

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: VerifyPhoneNumberRequest?) {
        // A null request is written as JSON null, not as an empty object.
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("code").value(value.code)
        writer.endObject()
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): VerifyPhoneNumberRequest? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<VerifyPhoneNumberRequest>()
        reader.beginObject()
        var mcode: String? = null
        // Example: {"code":"123","extra":1} reads code as 123 and skips extra; a later non-null
        // code overwrites an earlier one, while a null one is skipped and leaves the earlier
        // value.
        while (reader.hasNext()) when (reader.selectName(options)) {
            0 -> {
                if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    mcode = reader.nextString()
                }
            }
            -1 -> {
                reader.skipName()
                reader.skipValue()
            }
        }

        reader.endObject()

        var errorBuilder: StringBuilder? = null
        // An absent code and a null code both end here, so the message names code and adds the
        // reader path.
        if (mcode == null) {
            errorBuilder = null.appendNullableError("code", "code")
        }
        if (errorBuilder != null) {
            errorBuilder.append(" (at path ").append(reader.path).append(')')
            throw JsonDataException(errorBuilder.toString())
        }

        val result = VerifyPhoneNumberRequest(
            code = mcode!!
        )
        return result
    }
}
