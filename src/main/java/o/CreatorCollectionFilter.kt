/*
 * Turns a loading result for an item list into a result carrying the list state, passing Pending
 * and Failure through unchanged.
 */
package o

internal suspend fun BeanPropertyFilter<ItemList, Throwable>.filterCreatorCollection(
  mode: ListMode,
  items: List<ListItem>,
  label: String
): BeanPropertyFilter<ItemListState, Throwable> = when (this) {
    is BeanPropertyFilter.Pending -> BeanPropertyFilter.Pending
    is BeanPropertyFilter.Failure -> BeanPropertyFilter.Failure(error())
    is BeanPropertyFilter.Success -> {
        var resultItems = items
        // In DEFAULT mode the loaded list replaces the passed items. Any other mode keeps items as
        // given.
        if (mode == ListMode.DEFAULT) {
            resultItems = (data() as ItemList).items()
        }
        BeanPropertyFilter.Success(ItemListState(ItemList(resultItems), mode, label))
    }
}
