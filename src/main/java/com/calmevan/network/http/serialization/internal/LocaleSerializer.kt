/*
 * Writes each Locale as a JSON string holding its BCP 47 language tag, so Locale.US is sent as
 * "en-US".
 */
package com.calmevan.network.http.serialization.internal

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.JsonSerializer
import com.fasterxml.jackson.databind.SerializerProvider
import java.util.Locale

class LocaleSerializer : JsonSerializer<Locale>() {
    override fun serialize(value: Locale, generator: JsonGenerator, provider: SerializerProvider) {
        generator.writeString(value.toLanguageTag())
    }
}
