/*
 * Converts ButtonAction values to and from their lowercase JSON strings for Moshi. Writing maps
 * each constant to a fixed literal. Reading matches the token against a prebuilt options table.
 * Both directions pass JSON null through as a Kotlin null.
 */
package com.calmevan.social.challenges.dto

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import shared.StringDecryptor
import se.ansman.kotshi.NamedJsonAdapter

/**
 * The generated adapter for `ButtonAction`
 */
class KotshiButtonActionJsonAdapter : NamedJsonAdapter<ButtonAction>("KotshiJsonAdapter(ButtonAction)") {
    init {
        StringDecryptor.prepare(5867254246375793510L)
    }

    /**
     * The position of each name here must match the indexes checked in fromJson, so reordering
     * this list would silently swap actions.
     */
    private val options = JsonReader.Options.of("join", "share", "leave", "create")

    override fun toJson(writer: JsonWriter, value: ButtonAction?) {
        // A null action is written as JSON null instead of being rejected.
        if (value == null) {
            writer.nullValue()
            return
        }
        when (value) {
            ButtonAction.JOIN -> writer.value("join")
            ButtonAction.SHARE -> writer.value("share")
            ButtonAction.LEAVE -> writer.value("leave")
            ButtonAction.CREATE -> writer.value("create")
        }
    }

    override fun fromJson(reader: JsonReader): ButtonAction? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()

        // selectString returns -1 on no match without consuming the token, so the error branch can
        // still read the bad value with nextString.
        return when (reader.selectString(options)) {
            0 -> ButtonAction.JOIN
            1 -> ButtonAction.SHARE
            2 -> ButtonAction.LEAVE
            3 -> ButtonAction.CREATE
            else -> throw JsonDataException("Expected one of [join, share, leave, create] but was ${reader.nextString()} at path ${reader.path}")
        }
    }
}
