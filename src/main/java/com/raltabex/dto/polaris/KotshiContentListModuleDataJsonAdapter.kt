/*
 * Converts ContentListModuleData to and from a JSON object with the string members module_type,
 * link_destination_url and link_text. Reading skips JSON nulls and unknown members, and a bitmask
 * records whether module_type was seen. When module_type is present, the primary constructor is
 * called. Otherwise the Kotlin default-arguments constructor is looked up once by reflection,
 * cached, and given the mask so that a declared default fills the absent parameter.
 */
package com.raltabex.dto.polaris

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

import java.lang.reflect.Constructor

import kotlin.jvm.internal.DefaultConstructorMarker

import se.ansman.kotshi.NamedJsonAdapter
import support.StringDecoder

internal class KotshiContentListModuleDataJsonAdapter : NamedJsonAdapter<ContentListModuleData>("KotshiJsonAdapter(ContentListModuleData)") {
    init {
        StringDecoder.prepare(-8967089231290295170L)
    }

    private val options: JsonReader.Options = JsonReader.Options.of("module_type", "link_destination_url", "link_text")
    /**
     * Holds the cached reflective constructor. It is volatile so a value stored on one thread is
     * seen by others. Threads that race may each look it up, and the last write is kept.
     */
    @Volatile
    private var defaultConstructor: Constructor<ContentListModuleData>? = null

    override fun toJson(writer: JsonWriter, value: ContentListModuleData?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject().name("module_type").value(value.moduleType).name("link_destination_url").value(value.linkDestinationUrl).name("link_text").value(value.linkText)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ContentListModuleData? = if (reader.peek() == JsonReader.Token.NULL) reader.nextNull<ContentListModuleData>() else {
        reader.beginObject()
        var _moduleTypeValue: String? = null
        var _linkDestinationUrlValue: String? = null
        var _linkTextValue: String? = null
        // All bits start set, and only bit 0 is ever cleared, when module_type is read. Example:
        // with module_type read, -1 and 0xfffffffe gives -2, which equals 1.inv() at the check
        // below, so the primary constructor runs.
        var _success_bitmap: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    if (reader.peek() == JsonReader.Token.NULL)
                        reader.skipValue()
                    else {
                        _moduleTypeValue = reader.nextString()
                        _success_bitmap = _success_bitmap and 0xfffffffe.toInt()
                    }
                }
                1 -> {
                    if (reader.peek() == JsonReader.Token.NULL)
                        reader.skipValue()
                    else
                        _linkDestinationUrlValue = reader.nextString()
                }
                2 -> {
                    if (reader.peek() == JsonReader.Token.NULL)
                        reader.skipValue()
                    else
                        _linkTextValue = reader.nextString()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (_success_bitmap == 1.inv()) ContentListModuleData(
                moduleType = _moduleTypeValue!!,
                linkDestinationUrl = _linkDestinationUrlValue,
                linkText = _linkTextValue
        ) else run {
            var localConstructor = defaultConstructor
            if (localConstructor == null) {
                // This signature is the three String parameters followed by an int mask and a
                // DefaultConstructorMarker, which is the shape Kotlin generates for a constructor
                // with default arguments.
                localConstructor = ContentListModuleData::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).apply { defaultConstructor = this }
            }
            // The bitmap fills the mask slot and null fills the marker slot.
            localConstructor.newInstance(
                    _moduleTypeValue,
                    _linkDestinationUrlValue,
                    _linkTextValue,
                    _success_bitmap,
                    null
            )
        }
    }
}
