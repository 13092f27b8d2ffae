/*
 * Represents item loading as either pending, or completed with an outcome carrying the result
 * items or a throwable.
 */
package o

sealed class ItemsLoadState {

    data class Completed(
        val result: Outcome<List<ResultItem>, Throwable>
    ) : ItemsLoadState() {
        override fun toString(): String = "BuiltInFictitiousFunctionClassFactory(setIconSize=$result)"
    }

    object Pending : ItemsLoadState()
}
