/*
 * Builds fixed option lists for days, indices 0 to 10 and the step values, and flags only the item
 * that matches the given value.
 */
package o

class SelectionOptions @Injectable constructor() {
    companion object {
        /** Multiples of 15: 0, 15, 30 and 45. */
        @JvmField
        val STEP_VALUES: List<Int> = List(4) { it * 15 }
    }

    @JvmName(name = "rangeFlags")
    fun rangeFlags(index: Int?): List<DayItem> {
        var _index: Int? = index
        // Days run from 1 to 7, so a null or out-of-range index leaves every item unselected.
        val set = (1..7).map { day -> DayItem(day, _index == day) }
        return set
    }

    @JvmName(name = "indexedItems")
    fun indexedItems(index: Int): List<OptionItem.Index> {
        // Out-of-range input selects 0, so an index of 11 returns eleven items with 0 flagged.
        val finalIndex = if (index >= 0 && index < 11) index else 0
        return (0 .. 10).map { value -> OptionItem.Index(value, finalIndex == value) }
    }

    @JvmName(name = "selectedItems")
    fun selectedItems(index: Int): List<OptionItem.Step> {
        // Values that are not one of the steps fall back to 0.
        val _index: Int = if (STEP_VALUES.contains(index)) index else 0
        return STEP_VALUES.map { value -> OptionItem.Step(value, _index == value) }
    }
}
