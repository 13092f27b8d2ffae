/*
 * Fills the collection fields of an AccessibilityNodeInfo from a semantics node's config. An
 * explicit CollectionInfo or CollectionItemInfo is copied as given. For a node marked
 * IsTraversalGroup, children that carry a Selected property are treated as a one-line collection.
 * isSmallGroup picks the direction of that line by comparing the summed horizontal and vertical
 * gaps between consecutive children's positions. The container function and the item function both
 * use that check, so a group and its items report the same orientation.
 */
package o

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import kotlin.math.abs

/** 应用集合信息到 AccessibilityNodeInfo */
fun applyCollectionInfo(type: SemanticsNode, compat: AccessibilityNodeInfoCompat) {
    // An explicit CollectionInfo wins, and returning here keeps the derived one-line collection
    // from overwriting it.
    val collectionInfo = type.config.getOrNull(SemanticsProperties.CollectionInfo)
    if (collectionInfo != null) {
        compat.setCollectionInfo(collectionInfo.toCollectionInfo())
        return
    }
    val selectedChildren = mutableListOf<SemanticsNode>()
    if (type.config.getOrNull(SemanticsProperties.IsTraversalGroup) != null) {
        val children = type.children
        for (i in children.indices) {
            val child = children[i]
            if (child.config.contains(SemanticsProperties.Selected)) {
                selectedChildren.add(child)
            }
        }
    }
    // Example: three selected children at x 0, 100 and 200 with equal y make isSmallGroup true,
    // which gives 1 row by 3 columns. If no child carries Selected, no collection info is set.
    if (selectedChildren.isNotEmpty()) {
        val lineGroup = selectedChildren.isSmallGroup
        compat.setCollectionInfo(
            AccessibilityNodeInfoCompat.CollectionInfoCompat.obtain(
                if (lineGroup) 1 else selectedChildren.size,
                if (lineGroup) selectedChildren.size else 1,
                false,
                0
            )
        )
    }
}

/** 应用集合项信息到 AccessibilityNodeInfo */
fun applyCollectionItemInfo(type: SemanticsNode, compat: AccessibilityNodeInfoCompat) {
    val itemInfo = type.config.getOrNull(SemanticsProperties.CollectionItemInfo)
    if (itemInfo != null) {
        compat.setCollectionItemInfo(itemInfo.toCollectionItemInfo(type))
    }
    // The derived item info below still runs after an explicit one was set, and it replaces that
    // one when obtain returns a value. A node without a parent keeps only the explicit info.
    val parent = type.parent ?: return
    if (parent.config.getOrNull(SemanticsProperties.IsTraversalGroup) != null) {
        val parentCollection = parent.config.getOrNull(SemanticsProperties.CollectionInfo)
        if (parentCollection != null && parentCollection.hasNegativeSpan) return
        // Item info is derived only when the parent's collection has no negative count and this
        // node itself carries Selected.
        if (!type.config.contains(SemanticsProperties.Selected)) return
        val selectedChildren = mutableListOf<SemanticsNode>()
        var beforeIndex = 0
        val children = parent.children
        for (i in children.indices) {
            val child = children[i]
            if (child.config.contains(SemanticsProperties.Selected)) {
                selectedChildren.add(child)
                // beforeIndex counts selected siblings placed before this node. It becomes the
                // column index in a row group, otherwise the row index.
                if (child.layoutNode.placeOrder < type.layoutNode.placeOrder) beforeIndex++
            }
        }
        if (selectedChildren.isNotEmpty()) {
            val lineGroup = selectedChildren.isSmallGroup
            // In the row example above, a node placed after two selected siblings gets beforeIndex
            // 2, so it is row 0, column 2. In a vertical group it would be row 2, column 0. The
            // selected flag defaults to false.
            val itemInfoCompat = AccessibilityNodeInfoCompat.CollectionItemInfoCompat.obtain(
                if (lineGroup) 0 else beforeIndex,
                1,
                if (lineGroup) beforeIndex else 0,
                1,
                false,
                type.config.getOrElse(SemanticsProperties.Selected) { false }
            )
            if (itemInfoCompat != null) {
                compat.setCollectionItemInfo(itemInfoCompat)
            }
        }
    }
}

/** 判断是否为集合或遍历组 */
val SemanticsNode.isCollectionOrTraversal: Boolean
    get() = config.getOrNull(SemanticsProperties.CollectionInfo) != null ||
        config.getOrNull(SemanticsProperties.IsTraversalGroup) != null

/** 判断子节点是否水平排列 */
private val List<SemanticsNode>.isSmallGroup: Boolean
    get() {
        // Fewer than two children count as a horizontal line.
        if (size < 2) return true
        val differences = mutableListOf<Distance>()
        var prev = this[0]
        for (i in 1..lastIndex) {
            val child = this[i]
            differences.add(
                FloatPairMath.valueOf(
                    abs(prev.bounds.position.x - child.bounds.position.x),
                    abs(prev.bounds.position.y - child.bounds.position.y)
                )
            )
            prev = child
        }
        // There is at least one gap here, so reduce never sees an empty list. The sum's first
        // component is the horizontal total.
        val (deltaX, deltaY) = when (differences.size) {
            1 -> differences.first()
            else -> differences.reduce { result, element -> result + element }
        }
        // Ties, including all children at one spot, give false, so the group is then reported as a
        // column.
        return deltaY < deltaX
    }

/** 判断集合信息是否包含负跨度 */
private val CollectionInfo.hasNegativeSpan: Boolean
    get() = rowCount < 0 || columnCount < 0

/** 转换为 CollectionInfoCompat */
private fun CollectionInfo.toCollectionInfo(): AccessibilityNodeInfoCompat.CollectionInfoCompat =
    AccessibilityNodeInfoCompat.CollectionInfoCompat.obtain(
        rowCount, columnCount, false, 0
    )

/** 转换为 CollectionItemInfoCompat */
private fun CollectionItem.toCollectionItemInfo(node: SemanticsNode): AccessibilityNodeInfoCompat.CollectionItemInfoCompat =
    AccessibilityNodeInfoCompat.CollectionItemInfoCompat.obtain(
        rowIndex, rowSpan, columnIndex, columnSpan, false,
        node.config.getOrElse(SemanticsProperties.Selected) { false }
    )
