/*
 * Modifier transform that passes each setTitleMargin to NestedScrollingChildHelper.values,
 * together with a ParentFlingAction built from the same two tags.
 */
package o

internal class NestedChildWrapper(private val flingTag: String, private val cancelTag: String?) :
  Function1<setTitleMargin, setTitleMargin> {
  override fun invoke(modifier: setTitleMargin): setTitleMargin = NestedScrollingChildHelper.values(
          modifier,
          ParentFlingAction(
            flingTag,
            cancelTag,
          ),
        )
}
