/*
 * Maps each FilterRowType constant to the FilterTab constant with the same name.
 */
package app

class FilterTabMapper @InjectConstructor constructor() {

    /**
     * The when has no else branch, so a newly added row type won't compile until mapped.
     */
    fun toFilterTab(row: FilterRowType): FilterTab = when (row) {
        FilterRowType.OVERVIEW -> FilterTab.OVERVIEW
        FilterRowType.WORKOUTS -> FilterTab.WORKOUTS
        FilterRowType.MUSIC -> FilterTab.MUSIC
        FilterRowType.COOLDOWN -> FilterTab.COOLDOWN
        FilterRowType.GOALS -> FilterTab.GOALS
        FilterRowType.ACHIEVEMENTS -> FilterTab.ACHIEVEMENTS
    }
}
