/*
 * Builds single-selection snapshots and tests whether a selection is collapsed. Endpoint
 * directions come from resolveDirection, which uses paragraph direction for an offset alone on its
 * line and run direction otherwise; isCollapsed treats a null range or snapshot as collapsed.
 */
@file:JvmName("SelectionSnapshots")

package o

fun directionAt(context: ResponseContext, offset: Int): TextDirection =
    resolveDirection(context, offset)

fun createSelectionSnapshot(
    context: ResponseContext,
    offset: Int,
    playCardinalityA: Int,
    playCardinalityB: Int,
    childCardinality: Long,
    reverseScroll: Boolean,
    atEnd: Boolean
): SelectionSnapshot {
    // Reverse scrolling leaves no range; otherwise the range spans the start and end offsets
    // derived from childCardinality, both owned by id 1.
    val oppositeFromNode: SelectionRange? = if (reverseScroll) null else {
        val oppositeNodeA =
            resolveDirection(context, OffsetRange.start(childCardinality))
        val sizeA = SelectionRange.Endpoint(
            oppositeNodeA,
            OffsetRange.start(childCardinality),
            1
        )

        val oppositeNodeB =
            resolveDirection(
                context,
                OffsetRange.end(childCardinality)
            )
        val sizeB = SelectionRange.Endpoint(
            oppositeNodeB,
            OffsetRange.end(childCardinality),
            1
        )

        SelectionRange(sizeA, sizeB, OffsetRange.isReversed(childCardinality))
    }

    val manager = SelectableText(1, 1, offset, playCardinalityA, playCardinalityB, context)
    return SingleSelectionSnapshot(atEnd, 1, 1, oppositeFromNode, manager )
}

private fun resolveDirection(context: ResponseContext, offset: Int): TextDirection {
    return if (usesParagraphDirection(context, offset)) {
        context.paragraphDirection(offset)
    } else {
        context.runDirection(offset)
    }
}

// True when the text is empty or no neighbouring offset lies on the same line.
private fun usesParagraphDirection(context: ResponseContext, offset: Int): Boolean {
    // Empty text returns before lineAt is queried.
    if (context.input().text().isEmpty()) {
        return true
    }
    val line = context.lineAt(offset)
    // Example: offset 3 whose neighbours 2 and 4 sit on other lines gives true; offset 0 and the
    // text length skip their missing neighbour.
    return !(
            (offset != 0 && line == context.lineAt(offset - 1))
                    || (
                    offset != context.input().text().length
                            && line == context.lineAt(offset + 1))
            )
}

fun isCollapsed(
    selection: SelectionRange?,
    oppositeNode: SelectionSnapshot?
): Boolean {
    if (selection == null) {
        return true
    }
    if (oppositeNode == null) {
        return true
    }

    // Within one owner, collapsed just means equal offsets.
    if (
        selection.start().ownerId() ==
        selection.end().ownerId()) {
        return selection.start()
                .offset() ==
                selection.end()
                        .offset()
    }

    // Across owners, the later endpoint must sit at offset 0 and the earlier at the end of the
    // current text, e.g. start 5, end 0, textLength 5.
    val parent =
        if (selection.isReversed())
            selection.start()
        else
            selection.end()

    if (parent.offset() != 0) {
        return false
    }

    val self =
        if (selection.isReversed())
            selection.end()
        else
            selection.start()

    if (oppositeNode.current().textLength() !=
        self.offset()) {
        return false
    }

    var noUnmatchedOppositeFromNodePlaceholder = true

    // Even then, any non-empty text visited by forEachText makes the selection non-collapsed.
    oppositeNode.forEachText {
        if (it.text().isNotEmpty()) {
            noUnmatchedOppositeFromNodePlaceholder = false
        }
    }

    return noUnmatchedOppositeFromNodePlaceholder
}
