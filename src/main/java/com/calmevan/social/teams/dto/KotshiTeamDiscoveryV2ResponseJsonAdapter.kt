/*
 * Converts the top-level team discovery response, an optional banner and a required list of rows,
 * to and from JSON. Both fields are delegated to Moshi adapters, so each row is parsed by the row
 * adapter and each card in turn by the card adapter. An absent banner key sends construction
 * through the cached synthetic defaults constructor, while a present key, even with a null value,
 * uses the plain constructor.
 */
package com.calmevan.social.teams.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import o.MissingFieldHelper
import o.MoshiAdapters
import se.ansman.kotshi.NamedJsonAdapter
import support.StringDecoder

class KotshiTeamDiscoveryV2ResponseJsonAdapter(moshi: Moshi) :
    NamedJsonAdapter<TeamDiscoveryV2Response>("KotshiJsonAdapter(TeamDiscoveryV2Response)") {

    init {
        StringDecoder.prepare(5915712198145434530L)
    }

    /**
     * Looked up on the first response without a banner key, then reused.
     */
    @Volatile
    private var defaultConstructor: Constructor<TeamDiscoveryV2Response>? = null

    private val bannerAdapter: JsonAdapter<DiscoverTeamBannerData?> =
        MoshiAdapters.adapterForClass(moshi, DiscoverTeamBannerData::class.java, "banner", "adapter(...)")
    private val rowAdapter: JsonAdapter<List<TeamDiscoveryRow>?> =
        MoshiAdapters.adapterForType(
            moshi,
            Types.newParameterizedType(List::class.java, TeamDiscoveryRow::class.java),
            "rows",
            "adapter(...)"
        )

    /**
     * Index 0 is banner and index 1 is rows, matching the branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("banner", "rows")

    override fun fromJson(reader: JsonReader): TeamDiscoveryV2Response? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
        var banner: DiscoverTeamBannerData? = null
        var rows: List<TeamDiscoveryRow>? = null
        var missingProperties: StringBuilder? = null
        // Constructor parameters left at their default value; -2 clears the bit of banner
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    banner = bannerAdapter.fromJson(reader)
                    // Set whenever the key is present, so {"banner": null} yields a null banner
                    // instead of the declared default.
                    mask = -2
                }
                1 -> {
                    rows = rowAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Rows is the only required field, and a missing banner is never an error.
        if (rows == null) {
            missingProperties = MissingFieldHelper.appendMissingProperty(missingProperties, "rows", "rows")
        }
        if (missingProperties != null) {
            throw JsonDataException(missingProperties.append(" (at path ").append(reader.path).append(')').toString())
        }
        // Both values are known here, so the constructor is called directly.
        if (mask == -2) {
            return TeamDiscoveryV2Response(banner, rows!!)
        }
        // Kotlin's synthetic constructor fills in the defaults selected by the mask
        val localConstructor = defaultConstructor ?: TeamDiscoveryV2Response::class.java.getDeclaredConstructor(
            DiscoverTeamBannerData::class.java,
            List::class.java,
            Int::class.javaPrimitiveType,
            DefaultConstructorMarker::class.java
        ).also { defaultConstructor = it }
        // With mask -1, the synthetic constructor supplies the banner default, and the parsed rows
        // are passed through.
        return localConstructor.newInstance(banner, rows, mask, null)
    }

    /**
     * A null banner is handed to its adapter rather than skipped, so whether the key appears
     * depends on the writer.
     */
    override fun toJson(writer: JsonWriter, value: TeamDiscoveryV2Response?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("banner")
        bannerAdapter.toJson(writer, value.banner)
        writer.name("rows")
        rowAdapter.toJson(writer, value.rows)
        writer.endObject()
    }

    companion object {
        init {
            StringDecoder.prepare(5915712198145434530L)
        }
    }
}
