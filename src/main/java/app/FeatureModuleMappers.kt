package app

import com.calmevan.featured.core.dto.FeatureModule

/**
 * Maps each group in data to a ClassGroupUiModel in the same order; empty data gives an empty
 * list.
 */
fun FeatureModule.Collection.toUiModel(): FeaturedModuleUiModel.Collection = FeaturedModuleUiModel.Collection(
    id,
    name,
    displayOptions.showWeeklyLineupLayout,
    data.map { group ->
        // Missing thumbnail and length fall back to empty strings.
        ClassGroupUiModel(group.id, group.name, group.thumbnailImageUrl ?: "", group.length ?: "")
    }
)
