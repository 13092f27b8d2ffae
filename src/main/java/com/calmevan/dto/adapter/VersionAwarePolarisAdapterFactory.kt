/*
 * Intercepts PolarisResponse and PolarisModule so that each is decoded with content classes chosen
 * by the JSON's top-level "version". The helpers here find that version and map it to a
 * PolarisVersion.
 */
package com.calmevan.dto.adapter

import com.raltabex.dto.polaris.PolarisModule
import com.raltabex.dto.polaris.PolarisResponse
import com.raltabex.dto.polaris.PolarisVersion
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type
import support.StringDecoder

class VersionAwarePolarisAdapterFactory : JsonAdapter.Factory {
    init {
        StringDecoder.initialize(-7709237603623089160L)
    }

    @Suppress("ComplexMethod")
    override fun create(type: Type, annotations: MutableSet<out Annotation>, moshi: Moshi): JsonAdapter<*>? {
        // Returning null for any other type tells Moshi to try the next registered factory.
        return when (Types.getRawType(type)) {
            PolarisResponse::class.java -> VersionAwarePolarisResponseAdapter(this, moshi, type, annotations)
            PolarisModule::class.java -> VersionAwarePolarisModuleAdapter(this, moshi, type, annotations)
            else -> null
        }
    }
}

// Reads the top-level "version" field; meant for a peeked reader, as it leaves the object unfinished.
fun peekVersion(reader: JsonReader): Double? {
    reader.beginObject()
    while (reader.hasNext()) {
        if (reader.nextName() == "version") {
            return if (reader.peek() == JsonReader.Token.NULL) {
                reader.nextNull<Double>()
            } else {
                reader.nextDouble()
            }
        }
        // Nested objects and arrays are skipped whole, so only a key at the first level counts.
        reader.skipValue()
    }
    return null
}

/**
 * Compares each entry's value by exact Double equality; a number with no matching entry gives
 * null.
 */
fun Double.toPolarisVersion(): PolarisVersion? =
    PolarisVersion.entries.firstOrNull { it.value == this }
