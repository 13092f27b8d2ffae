/*
 * Maps VirtualCoachModuleViewType to and from a JSON string: "your_week_day_vc" and "unknown" map
 * to their constants, and any other value becomes UNKNOWN instead of failing.
 */
package com.calmevan.virtualcoach.common.plans.api.dto

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.io.IOException
import se.ansman.kotshi.NamedJsonAdapter
import support.StringDecoder

class KotshiVirtualCoachModuleViewTypeJsonAdapter : NamedJsonAdapter<VirtualCoachModuleViewType>("KotshiJsonAdapter(VirtualCoachModuleViewType)") {

    init {
        StringDecoder.load(-6571185698495055979L)
    }

    private val options: JsonReader.Options = JsonReader.Options.of("your_week_day_vc", "unknown")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): VirtualCoachModuleViewType? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<VirtualCoachModuleViewType>()
        }
        // selectString consumes the value only on a match, so the else branch must skip it;
        // numbers and objects land there too, so "weekly" and 5 both give UNKNOWN.
        return when (reader.selectString(options)) {
            0 -> VirtualCoachModuleViewType.YOUR_WEEK_DAY_VC
            1 -> VirtualCoachModuleViewType.UNKNOWN
            else -> {
                reader.skipValue()
                VirtualCoachModuleViewType.UNKNOWN
            }
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: VirtualCoachModuleViewType?) {
        when (value) {
            null -> writer.nullValue()
            VirtualCoachModuleViewType.YOUR_WEEK_DAY_VC -> writer.value("your_week_day_vc")
            // An unrecognized input string is written back as "unknown", not as the original text.
            VirtualCoachModuleViewType.UNKNOWN -> writer.value("unknown")
        }
    }

    companion object {
        init {
            StringDecoder.load(-6571185698495055979L)
        }
    }
}
