/*
 * A Module whose fields all default to empty, zero, null or UNKNOWN values; both makeCopy
 * overrides delegate to typed helpers that use the data-class copy to change only the weight or
 * the item list.
 */
package com.raltabex.dto.homescreen

import com.raltabex.dto.polaris.HighlightedContentListModuleData

data class UnknownModule(
    override val id: String = "",
    override val contentType: ModuleContentType = ModuleContentType.UNKNOWN,
    override val viewType: ModuleViewType = ModuleViewType.UNKNOWN,
    override val title: String? = "",
    override val weight: Int = 0,
    override val maxWeight: Int = 0,
    override val iconUrl: String? = "",
    override val order: Int = 0,
    override val total: Int = 0,
    override val data: List<BaseModuleItem> = emptyList(),
    override val moduleData: HighlightedContentListModuleData? = null,
    override val slug: String = "",
    override val actionText: String? = null,
    override val actionTarget: Interaction? = null,
    override val personalizationExperimentId: String? = null
) : Module() {
    /**
     * Returns the base Module type, while copyWithWeight keeps the UnknownModule type for callers
     * that need it.
     */
    override fun makeCopy(weight: Int): Module {
        return copyWithWeight(weight)
    }

    override fun makeCopy(newData: List<BaseModuleItem>): Module {
        return copyWithData(newData)
    }

    /**
     * The copy is shallow: newData is stored as the given list, and every other field is shared
     * unchanged.
     */
    fun copyWithData(newData: List<BaseModuleItem>): UnknownModule {
        return this.copy(data = newData)
    }

    fun copyWithWeight(newWeight: Int): UnknownModule {
        return this.copy(weight = newWeight)
    }

}
