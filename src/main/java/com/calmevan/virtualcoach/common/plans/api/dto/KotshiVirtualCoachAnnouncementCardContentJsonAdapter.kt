/*
 * Reads and writes VirtualCoachAnnouncementCardContent, handing badges, kinetic_icon_data and
 * action to Moshi adapters resolved in the constructor and reading title and subtitle as strings.
 * While parsing, fromJson clears one bit of an int mask for each property it receives. If every
 * bit is cleared, it calls the primary constructor directly. Otherwise it calls the Kotlin
 * defaults constructor through reflection and passes the mask, so absent properties get their
 * declared defaults. That constructor is looked up on first need and cached. toJson writes all
 * five keys in a fixed order.
 */
package com.calmevan.virtualcoach.common.plans.api.dto

import com.calmevan.kinetic.dto.KineticIconData
import com.raltabex.dto.polaris.PolarisBadge
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import se.ansman.kotshi.NamedJsonAdapter
import o.MoshiAdapters
import support.StringDecoder

/**
 * JsonAdapter for VirtualCoachAnnouncementCardContent.
 */

@Suppress("DEPRECATION_ERROR")
class KotshiVirtualCoachAnnouncementCardContentJsonAdapter(moshi: Moshi) : NamedJsonAdapter<VirtualCoachAnnouncementCardContent>("KotshiJsonAdapter(VirtualCoachAnnouncementCardContent)") {

    init {
        StringDecoder.load(2520675080876544439L)
    }

    @Volatile
    private var defaultConstructor: Constructor<VirtualCoachAnnouncementCardContent>? = null

    private val badgesAdapter: JsonAdapter<List<PolarisBadge>> = MoshiAdapters.typeAdapter(moshi, Types.newParameterizedType(List::class.java, PolarisBadge::class.java), "badges", "adapter(...)")
    private val kineticIconDataAdapter: JsonAdapter<KineticIconData> = MoshiAdapters.classAdapter(moshi, KineticIconData::class.java, "kineticIconData", "adapter(...)")
    private val actionAdapter: JsonAdapter<VirtualCoachAnnouncementCardContent.Action> = MoshiAdapters.classAdapter(moshi, VirtualCoachAnnouncementCardContent.Action::class.java, "action", "adapter(...)")

    /**
     * Index order matches both the when branches and the mask bits 0x1 to 0x10.
     */
    private val options = JsonReader.Options.of(
        "badges",
        "kinetic_icon_data",
        "title",
        "subtitle",
        "action"
    )

    override fun fromJson(reader: JsonReader): VirtualCoachAnnouncementCardContent? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<VirtualCoachAnnouncementCardContent>()
        }

        reader.beginObject()
        // -1 has every bit set, and a set bit means the property takes its default, so each branch
        // clears its own bit when its key is read.
        var mask = -1
        var badges: List<PolarisBadge>? = null
        var kineticIconData: KineticIconData? = null
        var title: String? = null
        var subtitle: String? = null
        var action: VirtualCoachAnnouncementCardContent.Action? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    badges = badgesAdapter.fromJson(reader)
                    // badges clears its bit only for a non-null result, so a JSON null leaves
                    // badges at its default instead of passing null.
                    if (badges != null) mask = mask and 0x1.inv()
                }
                1 -> {
                    kineticIconData = kineticIconDataAdapter.fromJson(reader)
                    // Unlike badges, the remaining keys clear their bit even when the value is
                    // null, so an explicit null replaces the default with null.
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    title = if (reader.peek() == JsonReader.Token.NULL) { reader.skipValue(); title } else reader.nextString()
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    subtitle = if (reader.peek() == JsonReader.Token.NULL) { reader.skipValue(); subtitle } else reader.nextString()
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    action = actionAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                else -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // -32 means the low five bits are all cleared, so all five keys arrived; if only subtitle
        // is absent, the mask is -1 with 0x17 cleared, which is -24, and the reflective path is
        // taken.
        if (mask == -32) {
            @Suppress("USELESS_CAST") val result = VirtualCoachAnnouncementCardContent(
                badges = badges as List<PolarisBadge>,
                kineticIconData = kineticIconData,
                title = title,
                subtitle = subtitle,
                action = action
            )
            return result
        }
        // Absent properties take their default values through the synthetic defaults constructor
        val constructor = defaultConstructor ?: VirtualCoachAnnouncementCardContent::class.java.getDeclaredConstructor(
            List::class.java,
            KineticIconData::class.java,
            String::class.java,
            String::class.java,
            VirtualCoachAnnouncementCardContent.Action::class.java,
            Int::class.javaPrimitiveType,
            DefaultConstructorMarker::class.java
        ).also { defaultConstructor = it }
        // The trailing null fills the DefaultConstructorMarker parameter, and arguments whose mask
        // bit is still set are replaced by their defaults.
        return constructor.newInstance(badges, kineticIconData, title, subtitle, action, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: VirtualCoachAnnouncementCardContent?) {
        if (value == null) {
            writer.nullValue()
            return
        }

        writer.beginObject()
        writer.name("badges")
        badgesAdapter.toJson(writer, value.badges)
        writer.name("kinetic_icon_data")
        kineticIconDataAdapter.toJson(writer, value.kineticIconData)
        writer.name("title")
        writer.value(value.title)
        writer.name("subtitle")
        writer.value(value.subtitle)
        writer.name("action")
        actionAdapter.toJson(writer, value.action)
        writer.endObject()
    }

    companion object {
        init {
            StringDecoder.load(2520675080876544439L)
        }
    }
}
