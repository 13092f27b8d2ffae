/*
 * Function object that passes each setTitleMargin value, with an action built from the stored
 * string, to NestedScrollingChildHelper.values.
 */
package o

internal class MarginTransform(private val values: String): (setTitleMargin) -> setTitleMargin {
    /**
     * Same result as transform, so instances work as plain functions.
     */
    override fun invoke(p1: setTitleMargin): setTitleMargin {
        return transform(p1)
    }

    fun transform(margin: setTitleMargin): setTitleMargin {
        return NestedScrollingChildHelper.values(margin, MarginTransformAction(values))
    }
}
