/*
 * Builds the Moshi polymorphic factories that pick a concrete DTO class from a discriminator
 * field: one for module data keyed by "module_view_type" and one for content items keyed by
 * "content_type". The module-data factory is built once and shared. The content factory is rebuilt
 * on each call because the classes for "greeting" and "virtual_coach" depend on the response
 * version. VersionAwarePolarisModuleAdapter and VersionAwarePolarisResponseAdapter add both
 * factories to a per-call Moshi before decoding. Labels only need to be unique within one factory,
 * so "guidance" maps to a header class in one and to a class item in the other.
 */
package com.calmevan.dto.adapter

import com.raltabex.dto.polaris.BannerItem
import com.raltabex.dto.polaris.ContentGridListModuleData
import com.raltabex.dto.polaris.ContentListModuleData
import com.raltabex.dto.polaris.HighlightedContentListModuleData
import com.raltabex.dto.polaris.PolarisButtonModuleItem
import com.raltabex.dto.polaris.PolarisChallenge
import com.raltabex.dto.polaris.PolarisChip
import com.raltabex.dto.polaris.PolarisClass
import com.raltabex.dto.polaris.PolarisClassWithFriends
import com.raltabex.dto.polaris.PolarisGreeting
import com.raltabex.dto.polaris.PolarisGreetingV2
import com.raltabex.dto.polaris.PolarisGuidanceWeekClassItem
import com.raltabex.dto.polaris.PolarisGuidanceWeekHeaderItem
import com.raltabex.dto.polaris.PolarisHeader
import com.raltabex.dto.polaris.PolarisHeroModuleData
import com.raltabex.dto.polaris.PolarisHighlightedRide
import com.raltabex.dto.polaris.PolarisImageModuleItem
import com.raltabex.dto.polaris.PolarisLayeredImage
import com.raltabex.dto.polaris.PolarisPersonalizedPlanModuleItem
import com.raltabex.dto.polaris.PolarisPolymorphicDto
import com.raltabex.dto.polaris.PolarisPolymorphicModuleDataDto
import com.raltabex.dto.polaris.PolarisProgram
import com.raltabex.dto.polaris.PolarisProgramInProgress
import com.raltabex.dto.polaris.PolarisProgramV3InProgress
import com.raltabex.dto.polaris.PolarisPromotion
import com.raltabex.dto.polaris.PolarisSquareImage
import com.raltabex.dto.polaris.PolarisTab
import com.raltabex.dto.polaris.PolarisTag
import com.raltabex.dto.polaris.PolarisTooltip
import com.raltabex.dto.polaris.PolarisUpcomingClass
import com.raltabex.dto.polaris.PolarisVersion
import com.raltabex.dto.polaris.PolarisVideo
import com.raltabex.dto.polaris.PolarisVirtualCoachModuleItem
import com.raltabex.dto.polaris.PolarisVirtualCoachModuleItemWithFullRide
import com.raltabex.dto.polaris.ResizableContentListModuleData
import com.raltabex.dto.polaris.SubscriptionLabelItem
import com.raltabex.dto.polaris.SubscriptionOfferItem
import com.raltabex.dto.polaris.TabsModuleData
import com.raltabex.dto.polaris.UnknownPolarisContentItem
import com.raltabex.dto.polaris.UnknownPolarisModuleData
import com.raltabex.dto.polaris.UrlItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import support.StringDecoder

object PolarisDtoJsonAdapterFactories {
    init {
        StringDecoder.initialize(-2801023912172304803L)
    }

    /**
     * When reading, a module whose "module_view_type" is not among the seven labels below decodes
     * to the single UnknownPolarisModuleData instance created with this object. Every unknown
     * module therefore yields that same instance instead of failing.
     */
    val polarisPolymorphicModuleDataDtoAdapter: JsonAdapter.Factory =
        PolymorphicJsonAdapterFactory
            .of(
                PolarisPolymorphicModuleDataDto::class.java,
                "module_view_type"
            ).withDefaultValue(UnknownPolarisModuleData())
            .withSubtype(HighlightedContentListModuleData::class.java, "highlighted_content_list")
            .withSubtype(PolarisGuidanceWeekHeaderItem::class.java, "guidance")
            .withSubtype(TabsModuleData::class.java, "tabs")
            .withSubtype(ContentGridListModuleData::class.java, "content_grid")
            .withSubtype(ResizableContentListModuleData::class.java, "resizable_content_list")
            .withSubtype(ContentListModuleData::class.java, "content_list")
            .withSubtype(PolarisHeroModuleData::class.java, "hero")

    /**
     * Only PolarisVersion.V2 selects PolarisGreetingV2; null and every other version fall back to
     * PolarisGreeting.
     */
    private fun getGreetingTargetDTO(version: PolarisVersion?): Class<out PolarisPolymorphicDto> {
        return if (version == PolarisVersion.V2) PolarisGreetingV2::class.java
        else PolarisGreeting::class.java
    }

    /**
     * Uses the same rule as the greeting choice: V2 gets the class with the full ride, and
     * anything else, null included, gets PolarisVirtualCoachModuleItem.
     */
    private fun getVirtualCoachTargetDTO(version: PolarisVersion?): Class<out PolarisPolymorphicDto> {
        return if (version == PolarisVersion.V2) PolarisVirtualCoachModuleItemWithFullRide::class.java
        else PolarisVirtualCoachModuleItem::class.java
    }

    /**
     * Returns a new factory on each call. For example, with V2 a "greeting" item decodes as
     * PolarisGreetingV2, while with a null version it decodes as PolarisGreeting; every other
     * label maps to the same class for all versions. An unrecognized "content_type" decodes to the
     * one UnknownPolarisContentItem created for this factory. Both "personalized_plan" and
     * "virtual_coach_week" read into PolarisPersonalizedPlanModuleItem, so that class alone does
     * not tell which label the JSON used. Moshi rejects a repeated label within one factory, so a
     * new label must not reuse one already listed.
     */
    fun polarisPolymorphicDtoAdapter(version: PolarisVersion?): JsonAdapter.Factory = PolymorphicJsonAdapterFactory
        .of(
            PolarisPolymorphicDto::class.java,
            "content_type"
        ).withDefaultValue(UnknownPolarisContentItem())
        .withSubtype(BannerItem::class.java, "banner")
        .withSubtype(SubscriptionOfferItem::class.java, "digital_offer")
        .withSubtype(SubscriptionLabelItem::class.java, "text")
        .withSubtype(UrlItem::class.java, "url")
        .withSubtype(PolarisSquareImage::class.java, "square_image")
        .withSubtype(PolarisChallenge::class.java, "challenge")
        .withSubtype(PolarisClass::class.java, "ride")
        .withSubtype(PolarisImageModuleItem::class.java, "image")
        .withSubtype(getGreetingTargetDTO(version), "greeting")
        .withSubtype(PolarisHeader::class.java, "header")
        .withSubtype(PolarisProgram::class.java, "program")
        .withSubtype(PolarisProgramInProgress::class.java, "program_in_progress")
        .withSubtype(
            PolarisProgramV3InProgress::class.java,
            "program_in_progress_v3"
        )
        .withSubtype(PolarisPromotion::class.java, "promotion")
        .withSubtype(PolarisTag::class.java, "tag")
        .withSubtype(PolarisHighlightedRide::class.java, "highlighted_ride")
        .withSubtype(PolarisUpcomingClass::class.java, "upcoming_ride")
        .withSubtype(PolarisChip::class.java, "chip")
        .withSubtype(PolarisClassWithFriends::class.java, "class_with_friends")
        .withSubtype(PolarisTab::class.java, "tab")
        .withSubtype(PolarisGuidanceWeekClassItem::class.java, "guidance")
        .withSubtype(PolarisButtonModuleItem::class.java, "button")
        .withSubtype(PolarisPersonalizedPlanModuleItem::class.java, "personalized_plan")
        .withSubtype(PolarisPersonalizedPlanModuleItem::class.java, "virtual_coach_week")
        .withSubtype(getVirtualCoachTargetDTO(version), "virtual_coach")
        .withSubtype(PolarisTooltip::class.java, "tooltip")
        .withSubtype(PolarisVideo::class.java, "video")
        .withSubtype(PolarisLayeredImage::class.java, "layered_image")
}
