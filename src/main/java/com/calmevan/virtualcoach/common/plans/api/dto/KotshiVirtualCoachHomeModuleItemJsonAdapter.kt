/*
 * Parses and writes the polymorphic VirtualCoachHomeModuleItem by picking a subtype adapter.
 * fromJson scans a peeked copy of the reader for "item_view_type" and maps "class_rec" to the
 * workout-day adapter. Any other value, or no label at all, goes to the UnknownItem adapter. The
 * chosen adapter then reads the object from the untouched original reader. Index 0 of adapters
 * must line up with index 0 of options for this mapping to hold.
 */
package com.calmevan.virtualcoach.common.plans.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException
import se.ansman.kotshi.NamedJsonAdapter
import support.StringDecoder

class KotshiVirtualCoachHomeModuleItemJsonAdapter(moshi: Moshi) : NamedJsonAdapter<VirtualCoachHomeModuleItem>("KotshiJsonAdapter(VirtualCoachHomeModuleItem)") {

    init {
        StringDecoder.load(9057474468132633201L)
    }

    private val labelKeyOptions: JsonReader.Options = JsonReader.Options.of("item_view_type")

    private val options: JsonReader.Options = JsonReader.Options.of("class_rec")

    private val adapters = arrayOf(moshi.adapter(VirtualCoachHomeModuleItem.WorkoutDayRecommendationItem::class.java))

    private val defaultAdapter = moshi.adapter(VirtualCoachHomeModuleItem.UnknownItem::class.java)

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): VirtualCoachHomeModuleItem? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<VirtualCoachHomeModuleItem>()
        }
        // Look ahead for the type label on a copy so the real reader stays at the start of the object.
        reader.peekJson().use { peekedReader ->
            peekedReader.setFailOnUnknown(false)
            peekedReader.beginObject()
            while (peekedReader.hasNext()) {
                if (peekedReader.selectName(labelKeyOptions) == -1) {
                    peekedReader.skipName()
                    peekedReader.skipValue()
                    continue
                }
                val labelKey = peekedReader.selectString(options)
                val result = if (labelKey == -1) defaultAdapter else adapters[labelKey]
                // The first label found decides; the subtype adapter re-reads the whole object and
                // skips item_view_type as an unknown name.
                return result.fromJson(reader)
            }
            return defaultAdapter.fromJson(reader)
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: VirtualCoachHomeModuleItem?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        // No item_view_type key is written here; the output is exactly what the chosen subtype
        // adapter writes.
        val adapter: JsonAdapter<in VirtualCoachHomeModuleItem?> = when (value) {
            is VirtualCoachHomeModuleItem.WorkoutDayRecommendationItem -> adapters.get(0) as JsonAdapter<in VirtualCoachHomeModuleItem?>
            is VirtualCoachHomeModuleItem.UnknownItem -> defaultAdapter as JsonAdapter<in VirtualCoachHomeModuleItem?>
        }
        adapter.toJson(writer, value)
    }

    companion object {
        init {
            StringDecoder.load(9057474468132633201L)
        }
    }
}
