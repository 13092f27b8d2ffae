/*
 * Defines a homescreen module whose constructor parameters all have defaults, so it can be built
 * with only some fields given. The item list is read through ModuleItemListConverter when
 * deserialized. Both makeCopy overrides use the data-class copy, so the original stays unchanged.
 */
package com.raltabex.dto.homescreen

import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.raltabex.dto.polaris.HighlightedContentListModuleData
import com.raltabex.util.ModuleItemListConverter

data class DefaultModule(
    override val id: String = "",
    override val contentType: ModuleContentType = ModuleContentType.UNKNOWN,
    override val viewType: ModuleViewType = ModuleViewType.UNKNOWN,
    override val title: String? = "",
    override val weight: Int = 0,
    override val maxWeight: Int = 0,
    override val iconUrl: String? = "",
    override val order: Int = 0,
    override val total: Int = 0,
    @JsonDeserialize(converter = ModuleItemListConverter::class) override val data: List<BaseModuleItem> = emptyList(),
    override val moduleData: HighlightedContentListModuleData? = null,
    override val slug: String = "",
    override val actionText: String? = null,
    override val actionTarget: Interaction? = Interaction.NONE,
    override val personalizationExperimentId: String? = null
) : Module() {

    /**
     * Returns a new instance with every field kept except weight.
     */
    override fun makeCopy(weight: Int): DefaultModule {
        return copy(weight = weight)
    }

    /**
     * Replaces only the item list, leaving id, weight and moduleData as they were.
     */
    override fun makeCopy(list: List<BaseModuleItem>): DefaultModule {
        return copy(data = list)
    }
}
