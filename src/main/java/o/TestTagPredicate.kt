/*
 * Combines two flag values by returning the first one, which may be null.
 */
package o

internal object TestTagPredicate : (Boolean?, Boolean) -> Boolean? {
    override fun invoke(first: Boolean?, second: Boolean): Boolean? = first
}
