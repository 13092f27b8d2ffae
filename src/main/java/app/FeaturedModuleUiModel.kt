package app

/**
 * What the featured page shows for one module, mapped from a FeatureModule by toUiModel.
 */
sealed class FeaturedModuleUiModel {

    /**
     * A collection module: its class groups in the order the module lists them.
     */
    data class Collection(
        val id: String,
        val name: String,
        val showWeeklyLineupLayout: Boolean,
        val classGroups: List<ClassGroupUiModel>
    ) : FeaturedModuleUiModel()
}
