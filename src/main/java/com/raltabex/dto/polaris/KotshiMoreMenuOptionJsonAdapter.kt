/*
 * Converts MoreMenuOption to and from a JSON object with kinetic_icon_data, text and
 * destination_url. The icon data is delegated to a Moshi adapter for KineticIconData, obtained
 * once in the constructor, while the two strings are read directly. After the object is read, a
 * missing text or destination_url is gathered into one JsonDataException. Otherwise a mask records
 * whether the icon key appeared and decides between the primary constructor and the cached
 * reflective default-arguments constructor.
 */
package com.raltabex.dto.polaris

import com.calmevan.kinetic.dto.KineticIconData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import o.MissingFieldHelper
import o.MoshiAdapters
import se.ansman.kotshi.NamedJsonAdapter

class KotshiMoreMenuOptionJsonAdapter(moshi: Moshi) :
    NamedJsonAdapter<MoreMenuOption>("KotshiJsonAdapter(MoreMenuOption)") {
    @Volatile
    private var defaultConstructor: Constructor<MoreMenuOption>? = null
    private val kineticIconDataAdapter: JsonAdapter<KineticIconData> =
        MoshiAdapters.adapterOf(moshi, KineticIconData::class.java, "kineticIconData", "adapter(...)")
    private val options: JsonReader.Options =
        JsonReader.Options.of("kinetic_icon_data", "text", "destination_url")

    override fun fromJson(reader: JsonReader): MoreMenuOption? = when {
        reader.peek() === JsonReader.Token.NULL -> reader.nextNull()
        else -> {
            var mask0 = -1
            reader.beginObject()
            var kineticIconData: KineticIconData? = null
            var text: String? = null
            var destinationUrl: String? = null
            while (reader.hasNext()) {
                when (reader.selectName(options)) {
                    0 ->
                        {
                            // Bit 0 is cleared whenever the key is present, whatever the delegate
                            // returns, so the value it gives is passed to the constructor in place
                            // of any default.
                            kineticIconData = kineticIconDataAdapter.fromJson(reader)
                                mask0 = mask0 and 0xfffffffe.toInt()
                        }
                    1 ->
                        when {
                            // A JSON null is skipped without setting text, which the check after
                            // the loop then reports as missing if no other value was read.
                            reader.peek() === JsonReader.Token.NULL -> reader.skipValue()
                            else -> {
                                text = reader.nextString()
                            }
                        }
                    2 ->
                        when {
                            reader.peek() === JsonReader.Token.NULL -> reader.skipValue()
                            else -> {
                                destinationUrl = reader.nextString()
                            }
                        }
                    else -> {
                        reader.skipName()
                        reader.skipValue()
                    }
                }
            }
            reader.endObject()
            // Both required strings are checked before failing, so one exception names every
            // missing property and ends with the reader path.
            var _exception: StringBuilder? = null
            if (text == null) {
                _exception =
                    MissingFieldHelper.appendMissingProperty(_exception, "text", "text")
            }
            if (destinationUrl == null) {
                _exception = MissingFieldHelper.appendMissingProperty(
                    _exception,
                    "destinationUrl",
                    "destination_url"
                )
            }
            if (_exception != null) throw JsonDataException(_exception.append(" (at path ").append(reader.path).append(
                ')'
            ).toString())
            when {
                // A mask of -2 means kinetic_icon_data was present. For example
                // {"kinetic_icon_data":{...},"text":"A","destination_url":"u"} uses the primary
                // constructor. The same object without the icon key keeps the mask at -1 and goes
                // to the default constructor.
                mask0 == 0xfffffffe.toInt() -> {
                    MoreMenuOption(kineticIconData, text as String, destinationUrl as String)
                }
                else -> {
                    // Missing fields fall back to the constructor defaults through the synthetic default constructor
                    val defaultConstructor = this.defaultConstructor
                        ?: MoreMenuOption::class.java.getDeclaredConstructor(
                            KineticIconData::class.java,
                            String::class.java,
                            String::class.java,
                            Int::class.javaPrimitiveType,
                            DefaultConstructorMarker::class.java
                        ).also { this.defaultConstructor = it }
                    defaultConstructor.newInstance(kineticIconData, text, destinationUrl, mask0, null)
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: MoreMenuOption?) {
        when (value) {
            null -> writer.nullValue()
            else -> writer.beginObject().name("kinetic_icon_data")
                .also { kineticIconDataAdapter.toJson(it, value.kineticIconData) }.name("text")
                .value(value.text).name("destination_url").value(value.destinationUrl).endObject()
        }
    }
}
