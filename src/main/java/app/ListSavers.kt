/*
 * Builds a StateSaver from a save function that returns a list, and passes the restore function
 * through with an unchecked cast so it receives whatever was stored.
 */
@file:JvmName("ListSavers")

package app

fun <Original, Saveable> listStateSaver(
    save: Function2<SaveScope, Original, List<Saveable>>,
    restore: Function1<List<Saveable>, Original>
): StateSaver<Original, Any> {
    @Suppress("UNCHECKED_CAST")
    return createStateSaver(
        { scope: SaveScope, original: Original ->
            with(scope) {
                save.invoke(scope, original).onEach {
                    // Null elements skip the check. Any other element that scope.canBeSaved
                    // rejects makes require throw IllegalArgumentException.
                    if (it != null) require(scope.canBeSaved(it))
                }.takeIf {
                    // An empty list becomes null, so nothing is stored. A non-empty list is copied
                    // into an ArrayList.
                    it.isNotEmpty()
                }?.let {
                    ArrayList(it)
                }
            }
        }, restore as Function1<Any, Original>
    )
}
