/*
 * Callback on a NestedScrollingParent. It first passes onNestedFling(flingTag) to
 * onStopNestedScroll.valueOf, then calls onStopNestedScroll.cancel only when cancelTag is
 * non-null.
 */
package o

internal class ParentFlingAction(
    private val flingTag: String,
    private val cancelTag: String?,
) : Function1<NestedScrollingParent, Unit> {
    override fun invoke(nestedScrollingParent: NestedScrollingParent) {
        onStopNestedScroll.valueOf(
            nestedScrollingParent,
            onNestedFling(flingTag),
        )
        if (cancelTag != null) {
            onStopNestedScroll.cancel(nestedScrollingParent, cancelTag)
        }
    }
}
