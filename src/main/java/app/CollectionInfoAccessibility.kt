/*
 * Fills an AccessibilityNodeInfoCompat's collection and collection-item info from a
 * ChainNodeSpec's config. A stored collectionInfoKey or collectionItemInfoKey value is used
 * directly. Otherwise, when the node or its parent carries collectionItemsKey, the children marked
 * with isItemKey are gathered and laid out as one row or one column, which isClustered picks from
 * their summed center distances.
 */
package app

import deals.IntPair
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import kotlin.math.abs

internal fun setCollectionInfo(node: ChainNodeSpec, compatNode: AccessibilityNodeInfoCompat) {
    node.config.preservePositionOffsetKey(
        ComparatorKeys.collectionInfoKey,
    )?.let {
        compatNode.collectionInfo = it.toCollectionInfo()

        // A stored collection info value wins, and deriving it from the children is skipped.
        return
    }

    val items = mutableListOf<ChainNodeSpec>()

    if (node.config.preservePositionOffsetKey(
            ComparatorKeys.collectionItemsKey,
        ) != null
    ) {
        for (child in node.children) {
            if (child.config.contains(ComparatorKeys.isItemKey)) {
                items.add(child)
            }
        }
    }

    if (items.isNotEmpty()) {
        // Clustered items form one row of items.size columns; otherwise they form one column of
        // items.size rows. With no items, nothing is set.
        val clustered = items.isClustered()
        compatNode.collectionInfo =
            AccessibilityNodeInfoCompat.CollectionInfoCompat.obtain(
                if (clustered) 1 else items.size,
                if (clustered) items.size else 1,
                false,
                0,
            )
    }
}

internal fun setCollectionItemInfo(
    node: ChainNodeSpec,
    compatNode: AccessibilityNodeInfoCompat,
) {
    node.config.preservePositionOffsetKey(ComparatorKeys.collectionItemInfoKey)
        ?.let {
            // This stored value can still be replaced: the derived info below overwrites it when
            // the parent has collectionItemsKey and this node is an item.
            compatNode.collectionItemInfo = it.toCollectionItemInfo(node)
        }

    val parent = node.parent ?: return

    if (parent.config
            .preservePositionOffsetKey(ComparatorKeys.collectionItemsKey) != null
    ) {
        val collectionInfo =
            parent.config.preservePositionOffsetKey(ComparatorKeys.collectionInfoKey)
        // A negative component in the parent's collection info turns off the derived item info.
        if (collectionInfo?.isNegative() == true) return
        if (!node.config.contains(
                ComparatorKeys.isItemKey,
            )
        ) {
            return
        }

        val items = mutableListOf<ChainNodeSpec>()
        var before = 0
        parent.children.forEach { child ->
            if (child.config.contains(ComparatorKeys.isItemKey)) {
                items.add(child)
                // The position is the count of item siblings with a lower transitions.index. For
                // example, the third item gets 2, which is column 2 of row 0 when clustered and
                // otherwise row 2 of column 0.
                if (child.transitions.index < node.transitions.index) {
                    before++
                }
            }
        }

        if (items.isNotEmpty()) {
            val clustered = items.isClustered()
            AccessibilityNodeInfoCompat.CollectionItemInfoCompat.obtain(
                if (clustered) 0 else before,
                1,
                if (clustered) before else 0,
                1,
                false,
                node.config.getOrElse(ComparatorKeys.isItemKey) { false },
            )?.let {
                compatNode.collectionItemInfo = it
            }
        }
    }
}

internal fun ChainNodeSpec.hasCollectionKeys(): Boolean =
    config.preservePositionOffsetKey(ComparatorKeys.collectionInfoKey) != null ||
        config.preservePositionOffsetKey(ComparatorKeys.collectionItemsKey) != null

// Sums the distances between the centers of neighbouring items and compares the two components.
private fun List<ChainNodeSpec>.isClustered(): Boolean {
    // Fewer than two items give no distances to compare, so they count as one row.
    if (size < 2) return true

    val cumulativeDistance =
        zipWithNext { a, b ->
            val xDistance = abs(a.position.center.x - b.position.center.x)
            val yDistance = abs(a.position.center.y - b.position.center.y)

            pack(xDistance, yDistance)
        }.reduce { acc, pair ->
            acc.add(pair)
        }

    // first sums the horizontal distances and second the vertical ones. Centers (0,0) and (100,10)
    // give 100 and 10, and 10 < 100, so the items count as a row.
    val (first, second) = cumulativeDistance
    return second < first
}

private fun IntPair.isNegative(): Boolean = first < 0 || second < 0

private fun IntPair.toCollectionInfo(): AccessibilityNodeInfoCompat.CollectionInfoCompat =
    AccessibilityNodeInfoCompat.CollectionInfoCompat.obtain(first, second, false, 0)

private fun Bounds.toCollectionItemInfo(node: ChainNodeSpec): AccessibilityNodeInfoCompat.CollectionItemInfoCompat =
    AccessibilityNodeInfoCompat.CollectionItemInfoCompat.obtain(
        rowIndex,
        rowSpan,
        columnIndex,
        columnSpan,
        false,
        node.config.getOrElse(ComparatorKeys.isItemKey) { false },
    )
