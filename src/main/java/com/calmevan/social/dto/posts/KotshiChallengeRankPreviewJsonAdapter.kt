/*
 * Converts ChallengeRankPreview values to and from a JSON object with four snake_case keys.
 * fromJson reads the keys in any order into locals and requires completion_percentage. It then
 * builds the result through the ordinary constructor when member_preview was present. When
 * member_preview was absent, it uses Kotlin's synthetic default-arguments constructor, which it
 * looks up by reflection on first use and caches. The list and metric-unit values are handled by
 * adapters obtained from the Moshi instance at construction, and toJson writes all four keys in a
 * fixed order.
 */
package com.calmevan.social.dto.posts

import com.calmevan.social.dto.metrics.SocialTeamMetricUnit
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import se.ansman.kotshi.NamedJsonAdapter
import o.MissingFieldHelper
import o.MoshiAdapters
import util.StringDecryptor

internal class KotshiChallengeRankPreviewJsonAdapter(moshi: Moshi)
    : NamedJsonAdapter<ChallengeRankPreview>("KotshiJsonAdapter(ChallengeRankPreview)") {
    init {
        StringDecryptor.load(7460437333771585357L)
    }

    /**
     * The position of each name is the index selectName returns in fromJson, so reordering these
     * names means renumbering the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "completion_percentage",
        "member_preview",
        "metric_unit",
        "metric_value")

    private val memberPreviewAdapter: JsonAdapter<List<UserInfo>?> = MoshiAdapters.adapterForType(moshi, Types.newParameterizedType(List::class.java, UserInfo::class.java), "memberPreview", "adapter(...)")

    private val metricUnitAdapter: JsonAdapter<SocialTeamMetricUnit?> = MoshiAdapters.adapterForClass(moshi, SocialTeamMetricUnit::class.java, "metricUnit", "adapter(...)")

    @Volatile
    private var defaultConstructor: Constructor<ChallengeRankPreview>? = null

    override fun fromJson(reader: JsonReader): ChallengeRankPreview? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
        // A separate flag is needed because a Float has no null to mean "not read", and 0.0f is a
        // legal value.
        var tmpCompletionPercentage: Float = 0.0f
        var tmpCompletionPercentageIsSet: Boolean = false
        var tmpMemberPreview: List<UserInfo>? = null
        var tmpMetricUnit: SocialTeamMetricUnit? = null
        var tmpMetricValue: Double? = null
        // A cleared bit marks a parameter that was read; set bits fall back to the constructor default.
        var mask: Int = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null is skipped and leaves the flag false, so
                    // {"completion_percentage": null} fails the required check below exactly as a
                    // missing key does.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    }
                    else {
                        tmpCompletionPercentage = MissingFieldHelper.nextFloat(reader)
                        tmpCompletionPercentageIsSet = true
                    }
                }
                1 -> {
                    tmpMemberPreview = memberPreviewAdapter.fromJson(reader)
                    // Bit 1 (value 2) is member_preview's slot. It is cleared whatever the adapter
                    // returns, so an explicit JSON result, null included, is passed through
                    // instead of the default.
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> tmpMetricUnit = metricUnitAdapter.fromJson(reader)
                3 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    }
                    else {
                        tmpMetricValue = reader.nextDouble()
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        var missingProperty: StringBuilder? = null
        if (!tmpCompletionPercentageIsSet) {
            missingProperty = MissingFieldHelper.missingProperty(null, "completionPercentage", "completion_percentage")
        }
        if (missingProperty != null)
        {
            throw JsonDataException(missingProperty.append(" (at path ").append(reader.getPath()).append(')').toString())
        }
        // Equality holds only when member_preview was read, so every argument is known and the
        // ordinary constructor is enough. Example:
        // {"completion_percentage":0.5,"member_preview":[]} clears bit 1 of 0xffffffff, giving
        // 0xfffffffd.
        if (mask == 0xfffffffd.toInt()) {
            return ChallengeRankPreview(
            completionPercentage = tmpCompletionPercentage,
            memberPreview = tmpMemberPreview,
            metricUnit = tmpMetricUnit,
            metricValue = tmpMetricValue
            )
        }
        else {
            @Suppress("NAME_SHADOWING")
            var defaultConstructor: Constructor<ChallengeRankPreview>? = defaultConstructor
            if (defaultConstructor == null) {
                // The parameter list mirrors Kotlin's synthetic constructor: the four declared
                // parameter types, then the Int mask, then the DefaultConstructorMarker, which is
                // passed as null.
                defaultConstructor = ChallengeRankPreview::class.java.getDeclaredConstructor(
                Float::class.javaPrimitiveType,
                java.util.List::class.java,
                SocialTeamMetricUnit::class.java,
                Double::class.javaObjectType,
                Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java
                )
                this.defaultConstructor = defaultConstructor
            }
            return defaultConstructor.newInstance(
            tmpCompletionPercentage,
            tmpMemberPreview,
            tmpMetricUnit,
            tmpMetricValue,
            mask,
            null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ChallengeRankPreview?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("completion_percentage")
        writer.value(value.completionPercentage)
        writer.name("member_preview")
        memberPreviewAdapter.toJson(writer, value.memberPreview)
        writer.name("metric_unit")
        metricUnitAdapter.toJson(writer, value.metricUnit)
        // A null metricValue makes JsonWriter write null, and Moshi drops that key together with
        // its name unless serializeNulls is enabled.
        writer.name("metric_value")
        writer.value(value.metricValue)
        writer.endObject()
    }
}
