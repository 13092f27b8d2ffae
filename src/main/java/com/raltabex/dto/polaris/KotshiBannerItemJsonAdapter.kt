/*
 * Converts BannerItem to and from JSON, where id is required and the other seven keys are
 * optional. fromJson records in a bit mask which optional keys appeared. When all seven are
 * present, it calls the primary constructor. Otherwise it calls the synthetic defaults constructor
 * through reflection, so Kotlin's default values fill the absent parameters. That constructor is
 * cached in a field shared by all calls on this adapter.
 */
package com.raltabex.dto.polaris

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import o.MissingFieldHelper
import o.MoshiAdapters
import support.StringDecoder
import se.ansman.kotshi.NamedJsonAdapter

class KotshiBannerItemJsonAdapter(moshi: Moshi) : NamedJsonAdapter<BannerItem>("KotshiJsonAdapter(BannerItem)") {
    init {
        StringDecoder.load(-7835372013423486203L)
    }

    @Volatile
    private var defaultConstructor: Constructor<BannerItem>? = null

    private val options = JsonReader.Options.of("id", "slug", "content_type", "image_url", "icon_image_url", "eyebrow_text", "headline_text", "options")

    /**
     * BannerOptions is passed inside a parameterized List type, so the delegate handles each entry
     * of the list as BannerOptions.
     */
    private val optionsAdapter = MoshiAdapters.adapterForType<List<BannerOptions>>(moshi, Types.newParameterizedType(List::class.java, BannerOptions::class.java),
            "options", "adapter(...)")

    override fun toJson(writer: JsonWriter, value: BannerItem?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        // If a property is null, Moshi writes a JSON null here, or omits the name as well when the
        // writer does not serialize nulls.
        writer.name("id").value(value.id)
        writer.name("slug").value(value.slug)
        writer.name("content_type").value(value.contentType)
        writer.name("image_url").value(value.imageUrl)
        writer.name("icon_image_url").value(value.iconImageUrl)
        writer.name("eyebrow_text").value(value.eyebrowText)
        writer.name("headline_text").value(value.headlineText)
        writer.name("options")
        optionsAdapter.toJson(writer, value.options)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): BannerItem? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<BannerItem>()
        // All bits start set. Each optional key found clears bit n for option index n, so slug is
        // bit 1 and options is bit 7, while bit 0 for id is never cleared.
        var _mask0 = -0x1
        var _id: String? = null
        var _slug: String? = null
        var _contentType: String? = null
        var _imageUrl: String? = null
        var _iconImageUrl: String? = null
        var _eyebrowText: String? = null
        var _headlineText: String? = null
        var _options: List<BannerOptions>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else _id = reader.nextString()
                1 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else _slug = reader.nextString()
                    // The bit is cleared even when the value was null, so "slug": null passes null
                    // to the constructor instead of using the default.
                    _mask0 = _mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else _contentType = reader.nextString()
                    _mask0 = _mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else _imageUrl = reader.nextString()
                    _mask0 = _mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else _iconImageUrl = reader.nextString()
                    _mask0 = _mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else _eyebrowText = reader.nextString()
                    _mask0 = _mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else _headlineText = reader.nextString()
                    _mask0 = _mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    _options = optionsAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0xffffff7f.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        var _missingProperty: StringBuilder? = null
        if (_id == null) _missingProperty = MissingFieldHelper.addMissing(_missingProperty, "id", "id")
        if (_missingProperty != null) throw JsonDataException(_missingProperty.append(" (at path ").append(reader.path).append(')').toString())
        // 0xffffff01 is every bit set except bits 1 through 7, which means every optional key was
        // present. Example: {"id":"a","slug":"b"} gives 0xfffffffd, which fails this test and
        // takes the defaults path.
        if (_mask0 == 0xffffff01.toInt()) {
            return BannerItem(
                    id = _id!!,
                    slug = _slug,
                    contentType = _contentType,
                    imageUrl = _imageUrl,
                    iconImageUrl = _iconImageUrl,
                    eyebrowText = _eyebrowText,
                    headlineText = _headlineText,
                    options = _options
            )
        } else {
            // Some properties were absent, so the synthetic defaults constructor fills them in.
            var defaultConstructor = this.defaultConstructor
            if (defaultConstructor == null) {
                // The parameter list is the eight properties in declaration order, then an Int
                // mask and a DefaultConstructorMarker. It must match the synthetic constructor's
                // signature exactly, or getDeclaredConstructor throws NoSuchMethodException.
                defaultConstructor = BannerItem::class.java.getDeclaredConstructor(
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, List::class.java,
                        Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
                this.defaultConstructor = defaultConstructor
            }
            // Passing _mask0 tells the synthetic constructor which parameters to default: the set
            // bits 1 through 7 mark the absent keys. The trailing null fills the marker parameter.
            return defaultConstructor.newInstance(
                    _id,
                    _slug,
                    _contentType,
                    _imageUrl,
                    _iconImageUrl,
                    _eyebrowText,
                    _headlineText,
                    _options,
                    _mask0,
                    null
            )
        }
    }
}
