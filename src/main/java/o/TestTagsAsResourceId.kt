/*
 * Holds one shared getNestedScrollAxes<Boolean>, keyed by the name TestTagsAsResourceId and
 * combined through TestTagPredicate.
 */
package o

object TestTagsAsResourceId {
    private val property = getNestedScrollAxes<Boolean>("TestTagsAsResourceId", TestTagPredicate)

    val testTagsAsResourceId: getNestedScrollAxes<Boolean>
        get() = property
}
