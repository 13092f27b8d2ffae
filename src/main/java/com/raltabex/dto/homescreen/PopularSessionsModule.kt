/*
 * Represents one home screen module as a Jackson-deserializable data class, whose makeCopy
 * overrides let callers holding a Module get an altered copy typed as this class.
 */
package com.raltabex.dto.homescreen

import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.raltabex.dto.polaris.HighlightedContentListModuleData
import com.raltabex.util.ModuleItemListConverter

/**
 * Only actionText and actionTarget lack defaults, so Kotlin callers must pass them;
 * scheduledStartTime and windowDuration are the only properties not inherited from Module.
 */
data class PopularSessionsModule(
    override val id: String = "",
    override val contentType: ModuleContentType = ModuleContentType.UNKNOWN,
    override val viewType: ModuleViewType = ModuleViewType.UNKNOWN,
    override val title: String? = "",
    override val weight: Int = 0,
    override val maxWeight: Int = 0,
    override val iconUrl: String? = "",
    override val order: Int = 0,
    override val total: Int = 0,
    @JsonDeserialize(converter = ModuleItemListConverter::class)
    override val data: List<BaseModuleItem> = emptyList(),
    override val moduleData: HighlightedContentListModuleData? = null,
    override val slug: String = "",
    val scheduledStartTime: Long? = 0,
    val windowDuration: Long? = 0,
    override val actionText: String?,
    override val actionTarget: Interaction?,
    override val personalizationExperimentId: String? = null,
) : Module() {
    /**
     * Replaces only weight; copy is shallow, so the data list is shared with the original.
     */
    override fun makeCopy(weight: Int): PopularSessionsModule {
        return copy(weight = weight)
    }

    /**
     * The new list is stored as given, since ModuleItemListConverter runs only during Jackson
     * deserialization.
     */
    override fun makeCopy(data: List<BaseModuleItem>): PopularSessionsModule {
        return copy(data = data)
    }
}
