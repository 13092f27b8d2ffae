/*
 * Converts AccessibilityCaptionSettingsModel to and from a JSON object with the keys font_scale
 * and caption_style_details. When writing, it emits the float directly and hands the nested value
 * to a delegate adapter obtained from the constructor argument. When reading, it walks the
 * object's names and matches each by index against a fixed option list. It builds the model only
 * after checking that both fields were actually seen.
 */
package com.raltabex.dto.preferences

import com.squareup.moshi.JsonDataException
import o.MissingKotlinParameterException
import o.ReflectionCache
import o.`StdArraySerializers$IntArraySerializer`
import o.`StdArraySerializers$TypedPrimitiveArraySerializer`
import o.`StdKeySerializers$StringKeySerializer`
import o.getFallbackKeySerializer

class KotshiAccessibilityCaptionSettingsModelJsonAdapter(
    moshi: `StdKeySerializers$StringKeySerializer`
) : MissingKotlinParameterException<AccessibilityCaptionSettingsModel>("KotshiJsonAdapter(AccessibilityCaptionSettingsModel)") {
    private val captionStyleDetailsAdapter: `StdArraySerializers$IntArraySerializer`<CaptionStyleDetails>
    private val options: `StdArraySerializers$TypedPrimitiveArraySerializer`.cancel

    init {
        // The order of these names fixes the indexes 0 and 1 that the when branches in fromJson
        // rely on, so reordering them would swap the fields.
        this.options = `StdArraySerializers$TypedPrimitiveArraySerializer`.cancel.INotificationSideChannel("font_scale", "caption_style_details")
        this.captionStyleDetailsAdapter = moshi.values(CaptionStyleDetails::class.java, emptySet(), "captionStyleDetails")
    }

    override fun toJson(writer: getFallbackKeySerializer, value: AccessibilityCaptionSettingsModel?) {
        if (value == null) {
            // write a JSON null
            writer.INotificationSideChannel()
            return
        }
        // begin object
        writer.valueOf()
        writer.values("font_scale")
        writer.cancel(value.fontScale as Number)
        writer.values("caption_style_details")
        this.captionStyleDetailsAdapter.toJson(writer, value.captionStyleDetails)
        // end object
        writer.values()
    }

    override fun fromJson(reader: `StdArraySerializers$TypedPrimitiveArraySerializer`): AccessibilityCaptionSettingsModel? {
        if (reader.writeTypedObject() === `StdArraySerializers$TypedPrimitiveArraySerializer`.INotificationSideChannel.NULL) {
            return reader.getInterfaceDescriptor()
        }
        var missing: StringBuilder? = null
        // begin object
        reader.cancelAll()
        // A start value of 0.0f cannot signal absence, so a separate flag records whether a number
        // was actually read.
        var fontScale = 0.0f
        var fontScale_set = false
        var captionStyleDetails: CaptionStyleDetails? = null
        while (reader.`INotificationSideChannel$Stub`()) {
            // If a key appears twice, the later value overwrites the earlier one.
            when (reader.cancelAll(this.options)) {
                0 -> {
                    // An explicit null for font_scale is consumed but leaves the flag false, so it
                    // is reported as missing rather than silently becoming 0.0.
                    if (reader.writeTypedObject() === `StdArraySerializers$TypedPrimitiveArraySerializer`.INotificationSideChannel.NULL) {
                        reader.RemoteActionCompatParcelizer()
                    } else {
                        fontScale = ReflectionCache.valueOf(reader)
                        fontScale_set = true
                    }
                }
                1 -> captionStyleDetails = this.captionStyleDetailsAdapter.fromJson(reader)
                -1 -> {
                    // unknown name: skip it together with its value
                    reader.read()
                    reader.RemoteActionCompatParcelizer()
                }
            }
        }
        // end object
        reader.values()
        if (!fontScale_set) {
            missing = ReflectionCache.INotificationSideChannel(null, "fontScale", "font_scale")
        }
        if (captionStyleDetails == null) {
            // This call receives the builder from the font_scale check, so that check's result is
            // carried forward instead of being lost.
            missing = ReflectionCache.INotificationSideChannel(missing, "captionStyleDetails", "caption_style_details")
        }
        // When both fields are absent, one exception names both of them, followed by the reader's
        // current path.
        if (missing != null) {
            throw JsonDataException(missing.append(" (at path ").append(reader.`INotificationSideChannel$Default`()).append(')').toString())
        }
        // The non-null assertion cannot fail here, since a null captionStyleDetails would already
        // have caused the throw above.
        return AccessibilityCaptionSettingsModel(fontScale, captionStyleDetails!!)
    }
}
