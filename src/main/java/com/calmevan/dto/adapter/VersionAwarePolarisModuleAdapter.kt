/*
 * Decodes and encodes a PolarisModule after installing content-type factories that match its
 * version, then hands the real work to the next adapter Moshi has for PolarisModule. Reading takes
 * the version from the JSON by peeking; writing takes it from the value's version property.
 */
package com.calmevan.dto.adapter

import com.raltabex.dto.polaris.PolarisModule
import com.raltabex.dto.polaris.PolarisVersion
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type
import support.StringDecoder

class VersionAwarePolarisModuleAdapter(
    private val factory: VersionAwarePolarisAdapterFactory,
    private val moshi: Moshi,
    private val type: Type,
    private val annotations: Set<Annotation>
) : JsonAdapter<PolarisModule>() {

    init {
        StringDecoder.initialize(-980722724265612653L)
    }

    // Reads the top-level "version" field; meant for a peeked reader, as it leaves the object unfinished.
    private fun peekVersion(reader: JsonReader): Double? {
        reader.beginObject()
        while (reader.hasNext()) {
            if (reader.nextName() == "version") {
                return if (reader.peek() == JsonReader.Token.NULL) {
                    reader.nextNull<Double>()
                } else {
                    reader.nextDouble()
                }
            }
            reader.skipValue()
        }
        return null
    }

    private fun Double.toPolarisVersion(): PolarisVersion? =
        PolarisVersion.entries.firstOrNull { it.value == this }

    override fun fromJson(reader: JsonReader): PolarisModule? {
        // peekJson reads ahead without moving reader, so the whole object is still there for the
        // delegate. A token that is not an object makes beginObject inside peekVersion throw.
        val readerPeek = reader.peekJson()
        val version: Double? = peekVersion(readerPeek)
        readerPeek.close()
        // A fresh Moshi per call keeps the chosen version's classes local to this decode.
        // nextAdapter then skips past factory, so the lookup reaches the adapter after it instead
        // of this one again.
        val moshi = moshi.newBuilder()
            .add(PolarisDtoJsonAdapterFactories.polarisPolymorphicDtoAdapter(version?.toPolarisVersion()))
            .add(PolarisDtoJsonAdapterFactories.polarisPolymorphicModuleDataDtoAdapter)
            .build()
        return moshi.nextAdapter<PolarisModule>(factory, type, annotations).fromJson(reader)
    }

    override fun toJson(writer: JsonWriter, value: PolarisModule?) {
        // A null value gives a null version, so the non-V2 greeting and virtual coach classes are
        // registered.
        val moshi = moshi.newBuilder()
            .add(PolarisDtoJsonAdapterFactories.polarisPolymorphicDtoAdapter(value?.version))
            .add(PolarisDtoJsonAdapterFactories.polarisPolymorphicModuleDataDtoAdapter)
            .build()
        return moshi.nextAdapter<PolarisModule>(factory, type, annotations).toJson(writer, value)
    }
}
