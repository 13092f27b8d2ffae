/*
 * Converts PolarisModuleItemViewType enum constants to and from snake_case JSON strings for Moshi.
 * toJson maps each constant to a fixed string, and fromJson matches the incoming string against
 * the options table, turning the matched index into a constant. The order of the options list must
 * match the numbered branches in fromJson, so any new constant needs its string at the same
 * position, a matching index branch and a toJson branch. JSON null reads and writes as Kotlin
 * null.
 */
package com.raltabex.dto.polaris

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

class KotshiPolarisModuleItemViewTypeJsonAdapter : NamedJsonAdapter<PolarisModuleItemViewType>("KotshiJsonAdapter(PolarisModuleItemViewType)") {
    /**
     * Options.of pre-encodes these strings so selectString can match raw bytes, and position i
     * here is the constant returned by branch i in fromJson; for example, "chip" sits at index 5,
     * which yields CHIP.
     */
    private val options: Options = Options.of(
        "class_thumbnail",
        "highlighted_class_thumbnail",
        "promotion",
        "image",
        "square_image",
        "chip",
        "tag",
        "program_in_progress",
        "challenge",
        "greeting",
        "header",
        "live_class",
        "class_with_friends",
        "tab",
        "guidance",
        "button",
        "unknown",
    )

    /**
     * A null value is written as JSON null, and every other constant is written as the same string
     * its options entry holds.
     */
    override fun toJson(writer: JsonWriter, value_: PolarisModuleItemViewType?) {
        when (value_) {
            null -> writer.nullValue()
            PolarisModuleItemViewType.CLASS_THUMBNAIL -> writer.value("class_thumbnail")
            PolarisModuleItemViewType.HIGHLIGHTED_CLASS_THUMBNAIL -> writer.value("highlighted_class_thumbnail")
            PolarisModuleItemViewType.PROMOTION -> writer.value("promotion")
            PolarisModuleItemViewType.IMAGE -> writer.value("image")
            PolarisModuleItemViewType.SQUARE_IMAGE -> writer.value("square_image")
            PolarisModuleItemViewType.CHIP -> writer.value("chip")
            PolarisModuleItemViewType.TAG -> writer.value("tag")
            PolarisModuleItemViewType.PROGRAM_IN_PROGRESS -> writer.value("program_in_progress")
            PolarisModuleItemViewType.CHALLENGE -> writer.value("challenge")
            PolarisModuleItemViewType.GREETING -> writer.value("greeting")
            PolarisModuleItemViewType.HEADER -> writer.value("header")
            PolarisModuleItemViewType.LIVE_CLASS -> writer.value("live_class")
            PolarisModuleItemViewType.CLASS_WITH_FRIENDS -> writer.value("class_with_friends")
            PolarisModuleItemViewType.TAB -> writer.value("tab")
            PolarisModuleItemViewType.GUIDANCE -> writer.value("guidance")
            PolarisModuleItemViewType.BUTTON -> writer.value("button")
            PolarisModuleItemViewType.UNKNOWN -> writer.value("unknown")
        }
    }

    override fun fromJson(reader: JsonReader): PolarisModuleItemViewType? = when (reader.peek()) {
        JsonReader.Token.NULL -> {
            // The null token is consumed here so the reader moves past it before null is returned.
            reader.nextNull<Unit>()
            null
        }
        else -> {
            // selectString consumes a matching string and returns its index; if nothing matches,
            // it returns -1 and leaves the value unread, so "video" falls to else while "unknown"
            // hits index 16. Both paths give UNKNOWN.
            when(reader.selectString(options)){
                0 -> PolarisModuleItemViewType.CLASS_THUMBNAIL
                1 -> PolarisModuleItemViewType.HIGHLIGHTED_CLASS_THUMBNAIL
                2 -> PolarisModuleItemViewType.PROMOTION
                3 -> PolarisModuleItemViewType.IMAGE
                4 -> PolarisModuleItemViewType.SQUARE_IMAGE
                5 -> PolarisModuleItemViewType.CHIP
                6 -> PolarisModuleItemViewType.TAG
                7 -> PolarisModuleItemViewType.PROGRAM_IN_PROGRESS
                8 -> PolarisModuleItemViewType.CHALLENGE
                9 -> PolarisModuleItemViewType.GREETING
                10 -> PolarisModuleItemViewType.HEADER
                11 -> PolarisModuleItemViewType.LIVE_CLASS
                12 -> PolarisModuleItemViewType.CLASS_WITH_FRIENDS
                13 -> PolarisModuleItemViewType.TAB
                14 -> PolarisModuleItemViewType.GUIDANCE
                15 -> PolarisModuleItemViewType.BUTTON
                16 -> PolarisModuleItemViewType.UNKNOWN
                else -> {
                    // Unrecognised values are skipped and mapped to UNKNOWN
                    reader.skipValue()
                    PolarisModuleItemViewType.UNKNOWN
                }
            }
        }
    }
}
