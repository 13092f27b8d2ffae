/*
 * Pairs a tag load result with a click handler for a tag.
 */
package o

data class TagItemAction(
    val result: LoadResult<NewTag, Throwable>,
    val onClick: (NewTag) -> Unit,
) {
    override fun toString(): String = "addInjectable(valueOf=$result, cancel=$onClick)"
}
