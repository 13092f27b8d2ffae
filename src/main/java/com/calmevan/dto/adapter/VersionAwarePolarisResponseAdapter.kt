/*
 * Applies the same version-aware wrapping as the module adapter to a whole PolarisResponse, using
 * the package-level peekVersion and toPolarisVersion.
 */
package com.calmevan.dto.adapter

import com.raltabex.dto.polaris.PolarisResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type
import support.StringDecoder

class VersionAwarePolarisResponseAdapter(
    private val factory: VersionAwarePolarisAdapterFactory,
    private val moshi: Moshi,
    private val type: Type,
    private val annotations: Set<Annotation>
) : JsonAdapter<PolarisResponse>() {

    init {
        StringDecoder.initialize(7906553330962128683L)
    }

    override fun fromJson(reader: JsonReader): PolarisResponse? {
        // Only the peeked copy is consumed and closed; the original reader is still at the start
        // of the response object.
        val readerPeek = reader.peekJson()
        val version: Double? = peekVersion(readerPeek)
        readerPeek.close()
        val moshi = moshi.newBuilder()
            .add(PolarisDtoJsonAdapterFactories.polarisPolymorphicDtoAdapter(version?.toPolarisVersion()))
            .add(PolarisDtoJsonAdapterFactories.polarisPolymorphicModuleDataDtoAdapter)
            .build()
        // nextAdapter needs factory to be registered in this Moshi. newBuilder carries over the
        // factories of the Moshi passed to create, which include it.
        return moshi.nextAdapter<PolarisResponse>(factory, type, annotations).fromJson(reader)
    }

    override fun toJson(writer: JsonWriter, value: PolarisResponse?) {
        // Writing chooses classes from value.version rather than from a peek, so a V2 response
        // writes its greeting items with the PolarisGreetingV2 adapter.
        val moshi = moshi.newBuilder()
            .add(PolarisDtoJsonAdapterFactories.polarisPolymorphicDtoAdapter(value?.version))
            .add(PolarisDtoJsonAdapterFactories.polarisPolymorphicModuleDataDtoAdapter)
            .build()
        return moshi.nextAdapter<PolarisResponse>(factory, type, annotations).toJson(writer, value)
    }
}
