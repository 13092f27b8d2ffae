/*
 * Lays out at the maximum width and height when those are fixed, else zero, placing no children.
 */
package o

private object FixedSizePolicy : LayoutPolicy {

    override fun LayoutScope.invoke(state: List<LayoutChild>, data: Long): LayoutResult {
        return layout(if (ComposeArgs.hasFixedWidth(data)) ComposeArgs.maxWidth(data) else 0, if (ComposeArgs.hasFixedHeight(data)) ComposeArgs.maxHeight(data) else 0) { }
    }
}
