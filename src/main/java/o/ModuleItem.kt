package o

import com.raltabex.dto.polaris.PolarisModuleItem

/**
 * A SIMPLE_ROW Polaris module as a list item: the module id as index, its slug, whether it is the
 * personalized recommendations module, and the module's items.
 */
data class ModuleItem(
    val index: String,
    val slug: String,
    val isRecommendations: Boolean,
    val modularListDto: List<PolarisModuleItem>
) : ModuleListItem
