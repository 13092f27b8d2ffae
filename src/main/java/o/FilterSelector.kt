/*
 * Turns filter items and changes from the UI into calls on the shared FilterState. Values are
 * matched by display name within the filter whose name equals the item's label, read from the
 * current filters value. A selection that matches nothing is dropped, but a change that matches
 * nothing still applies a value built from its own id and display name.
 */
package o

import com.raltabex.dto.Filter
import com.raltabex.dto.FilterValue

class FilterSelector @Injectable constructor(private val filterState: FilterState) {

  fun selectFilterItem(item: FilterItem) {
    // An unknown label or display name leaves the state unchanged.
    val cmpState = findFilterValue(item) ?: return
    if (item.isSingleSelect) {
      filterState.selectSingleValue(item.label(), cmpState)
    } else {
      filterState.toggleValue(item.label(), cmpState)
    }
  }

  fun applyChange(change: FilterChange) {
    if (!change.isCleared) {
      filterState.applyValue(change.filterName(), findOrCreateFilterValue(change))
    } else {
      filterState.clearFilter(change.filterName())
    }
  }

  fun applySort(item: FilterItem) {
    selectSort(filterState, item)
  }

  private fun selectSort(available: FilterState, expression: FilterItem) {
    // A label matching no slug passes null to setSort.
    val sort = available.sorts().value.firstOrNull { it.slug == expression.label() }
    available.setSort(sort)
  }

  private fun findFilterValue(item: FilterItem): FilterValue? {
    val values = filterValuesByName(item.label()) ?: return null
    return values
      .firstOrNull { it.displayName == item.displayName() }
  }

  // Falls back to a value built from the change when the filter does not list it.
  private fun findOrCreateFilterValue(change: FilterChange): FilterValue {
    val values = filterValuesByName(change.filterName())
    val cmpState = values?.firstOrNull { it.displayName == change.displayName() }
    // For example, a change with id 7 that its filter does not list yields a value whose first
    // argument is "7".
    return cmpState ?: FilterValue(
      change.id().toString(), displayName = change.displayName())
  }

  private fun filterValuesByName(name: String): List<FilterValue>? {
    // When this is null, every lookup below returns null.
    val filters: List<Filter>? = dataOrNull(filterState.filters().value)
    return filters?.firstOrNull { it.name == name }
      ?.values
  }
}
