/*
 * Reads and writes a PolarisHeroModuleData as a JSON object with nine snake_case keys. module_type
 * is read directly as a string, and every other value goes to an adapter obtained from Moshi at
 * construction. While reading, fromJson clears one mask bit per property that the JSON supplied.
 * It calls the primary constructor only when all nine bits are cleared; otherwise it calls the
 * synthetic defaults constructor, found reflectively and cached in defaultConstructor, so that
 * constructor defaults fill the gaps. Unknown keys are skipped, and this adapter enforces no
 * required fields itself. toJson emits every name in a fixed order.
 */
package com.raltabex.dto.polaris

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import o.MoshiAdapters
import support.StringDecoder
import se.ansman.kotshi.NamedJsonAdapter
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class KotshiPolarisHeroModuleDataJsonAdapter(moshi: Moshi) :
    NamedJsonAdapter<PolarisHeroModuleData>("KotshiJsonAdapter(PolarisHeroModuleData)") {
    init {
        StringDecoder.prepare(-5873622010318901262L)
    }

    private val styleAdapter: JsonAdapter<PolarisHeroStyle> = MoshiAdapters.classAdapter(moshi,
        PolarisHeroStyle::class.java, "style", "adapter(...)")

    /**
     * The element type is kept through a parameterized List type here, while the reflective
     * constructor lookup below uses the erased List class.
     */
    private val bannersAdapter: JsonAdapter<List<SimpleBannerItem>> = MoshiAdapters.typeAdapter(moshi,
        Types.newParameterizedType(List::class.java, SimpleBannerItem::class.java), "banners", "adapter(...)")

    private val titleAdapter: JsonAdapter<TextAsset> = MoshiAdapters.classAdapter(moshi, TextAsset::class.java,
        "title", "adapter(...)")

    private val subtitleAdapter: JsonAdapter<TextAsset> = MoshiAdapters.classAdapter(moshi, TextAsset::class.java,
        "subtitle", "adapter(...)")

    private val actionDescriptionAdapter: JsonAdapter<TextAsset> = MoshiAdapters.classAdapter(moshi,
        TextAsset::class.java, "actionDescription", "adapter(...)")

    private val badgeAdapter: JsonAdapter<PolarisHeroBadge> = MoshiAdapters.classAdapter(moshi,
        PolarisHeroBadge::class.java, "badge", "adapter(...)")

    private val buttonAdapter: JsonAdapter<PolarisActionButton> = MoshiAdapters.classAdapter(moshi,
        PolarisActionButton::class.java, "button", "adapter(...)")

    private val analyticsDetailsAdapter: JsonAdapter<PolarisHeroAnalyticsDetails> = MoshiAdapters.classAdapter(moshi,
        PolarisHeroAnalyticsDetails::class.java, "analyticsDetails", "adapter(...)")

    /**
     * Positions 0 to 8 match the when branches in fromJson and the mask bits 0x1 through 0x100.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("module_type", "style", "banners", "title", "subtitle", "action_description", "badge",
            "button", "analytics_details")

    /**
     * Cached after the first fromJson that needs defaults; concurrent first calls may each look it
     * up.
     */
    @Volatile
    private var defaultConstructor: Constructor<PolarisHeroModuleData>? = null

    override fun fromJson(reader: JsonReader): PolarisHeroModuleData? {
        if (reader.peek() === JsonReader.Token.NULL) return reader.nextNull()
        // Each cleared bit marks a property read from JSON; set bits fall back to constructor defaults.
        var mask0 = -1
        var moduleType: String? = null
        var style: PolarisHeroStyle? = null
        var banners: List<SimpleBannerItem>? = null
        var title: TextAsset? = null
        var subtitle: TextAsset? = null
        var actionDescription: TextAsset? = null
        var badge: PolarisHeroBadge? = null
        var button: PolarisActionButton? = null
        var analyticsDetails: PolarisHeroAnalyticsDetails? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for module_type is consumed without setting moduleType or
                    // clearing bit 0, so it acts like a missing key.
                    if (reader.peek() === JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        moduleType = reader.nextString()
                        mask0 = mask0 and 0x1.inv()
                    }
                }
                1 -> {
                    style = styleAdapter.fromJson(reader)
                    // style and title clear their bits only when their adapter returns non-null,
                    // while banners, subtitle, actionDescription, badge, button and
                    // analyticsDetails clear theirs even for a null value.
                    if (style != null) {
                        mask0 = mask0 and 0x2.inv()
                    }
                }
                2 -> {
                    banners = bannersAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    title = titleAdapter.fromJson(reader)
                    if (title != null) {
                        mask0 = mask0 and 0x8.inv()
                    }
                }
                4 -> {
                    subtitle = subtitleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    actionDescription = actionDescriptionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    badge = badgeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    button = buttonAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    analyticsDetails = analyticsDetailsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        var result: PolarisHeroModuleData
        // -512 equals the inverse of 0x1FF, so all nine bits are cleared. The casts of moduleType,
        // style and title hold because their bits are cleared only for non-null values.
        if (mask0 == -512) {
            // All parameters present, invoke constructor.
            result = PolarisHeroModuleData(
                moduleType = moduleType as String,
                style = style as PolarisHeroStyle,
                banners = banners,
                title = title as TextAsset,
                subtitle = subtitle,
                actionDescription = actionDescription,
                badge = badge,
                button = button,
                analyticsDetails = analyticsDetails
            )
        } else {
            // Example: a body with only module_type and style gives mask0 = -1 and ~0x1 and ~0x2 =
            // -4, so this branch runs, and bits 2 to 8 tell the constructor to use defaults for
            // the other seven properties.
            val constructor = defaultConstructor ?: PolarisHeroModuleData::class.java.getDeclaredConstructor(
                String::class.java,
                PolarisHeroStyle::class.java,
                List::class.java,
                TextAsset::class.java,
                TextAsset::class.java,
                TextAsset::class.java,
                PolarisHeroBadge::class.java,
                PolarisActionButton::class.java,
                PolarisHeroAnalyticsDetails::class.java,
                Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java
            ).also { defaultConstructor = it }
            // Arguments follow the constructor's parameter order, then the mask, then null for the
            // DefaultConstructorMarker slot.
            result = constructor.newInstance(
                moduleType,
                style,
                banners,
                title,
                subtitle,
                actionDescription,
                badge,
                button,
                analyticsDetails,
                mask0,
                null
            )
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: PolarisHeroModuleData?) {
        if (value == null) { writer.nullValue(); return }
        writer.beginObject()
        // Names are emitted in this order for every property; whether a null value keeps its name
        // in the output depends on the writer's serializeNulls setting.
        writer.name("module_type")
        writer.value(value.moduleType)
        writer.name("style")
        styleAdapter.toJson(writer, value.style)
        writer.name("banners")
        bannersAdapter.toJson(writer, value.banners)
        writer.name("title")
        titleAdapter.toJson(writer, value.title)
        writer.name("subtitle")
        subtitleAdapter.toJson(writer, value.subtitle)
        writer.name("action_description")
        actionDescriptionAdapter.toJson(writer, value.actionDescription)
        writer.name("badge")
        badgeAdapter.toJson(writer, value.badge)
        writer.name("button")
        buttonAdapter.toJson(writer, value.button)
        writer.name("analytics_details")
        analyticsDetailsAdapter.toJson(writer, value.analyticsDetails)
        writer.endObject()
    }
}
