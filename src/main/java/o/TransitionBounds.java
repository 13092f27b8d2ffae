/*
 * Computes rectangles for a layout node relative to the top of its hierarchy. rootOf() climbs the
 * parent links and then, for a LayoutContext, its outer chain. resolveBounds() and computeBounds()
 * resolve the node against that root, and computeBounds() also clamps the result to the root's
 * size and maps its corners through the root's packed-coordinate conversion. boundsOrEmpty()
 * resolves against the direct parent instead.
 */
package o;

import kotlin.comparisons.ComparisonsKt;
import kotlin.ranges.RangesKt;

public final class TransitionBounds {
    public static final long startPacked(LayoutNode layoutNode) {
        return layoutNode.toPackedStart(PackedPoints.ORIGIN.getPacked());
    }

    public static final long endPacked(LayoutNode layoutNode) {
        return layoutNode.toPacked(PackedPoints.ORIGIN.getPacked());
    }

    public static final FloatRect resolveBounds(LayoutNode layoutNode) {
        return BoundsResolver.resolve$default(rootOf(layoutNode), layoutNode, false, 2, null);
    }

    public static final FloatRect computeBounds(LayoutNode layoutNode) {
        LayoutNode rootOf = rootOf(layoutNode);
        FloatRect resolveBounds = resolveBounds(layoutNode);
        float width = SizeUtils.width(rootOf.getSize());
        float height = SizeUtils.height(rootOf.getSize());
        // Each edge is clamped into the root's size; for example, a 100x50 root and bounds (-10,
        // 20, 40, 80) give (0, 20, 40, 50).
        float coerceIn = RangesKt.coerceIn(resolveBounds.getLeft(), 0.0f, width);
        float coerceIn2 = RangesKt.coerceIn(resolveBounds.getTop(), 0.0f, height);
        float coerceIn3 = RangesKt.coerceIn(resolveBounds.getRight(), 0.0f, width);
        float coerceIn4 = RangesKt.coerceIn(resolveBounds.getBottom(), 0.0f, height);
        // Clamping can collapse the box, for instance a left of 120 and a right of 150 both become
        // 100; a zero width or height yields the zero rect.
        if (!(coerceIn == coerceIn3 || coerceIn2 == coerceIn4)) {
            // All four corners are mapped and the min/max box over them is returned, so the result
            // still encloses the rectangle even if the mapping changes which corner ends up
            // top-left.
            long packed = rootOf.toPacked(PointUtils.of(coerceIn, coerceIn2));
            long packed2 = rootOf.toPacked(PointUtils.of(coerceIn3, coerceIn2));
            long packed3 = rootOf.toPacked(PointUtils.of(coerceIn3, coerceIn4));
            long packed4 = rootOf.toPacked(PointUtils.of(coerceIn, coerceIn4));
            float minOf = ComparisonsKt.minOf(PackedPoints.getX(packed), PackedPoints.getX(packed2), PackedPoints.getX(packed4), PackedPoints.getX(packed3));
            float minOf2 = ComparisonsKt.minOf(PackedPoints.getY(packed), PackedPoints.getY(packed2), PackedPoints.getY(packed4), PackedPoints.getY(packed3));
            return new FloatRect(minOf, minOf2, ComparisonsKt.maxOf(PackedPoints.getX(packed), PackedPoints.getX(packed2), PackedPoints.getX(packed4), PackedPoints.getX(packed3)), ComparisonsKt.maxOf(PackedPoints.getY(packed), PackedPoints.getY(packed2), PackedPoints.getY(packed4), PackedPoints.getY(packed3)));
        }
        return FloatRect.Companion.zero();
    }

    public static final FloatRect boundsOrEmpty(LayoutNode layoutNode) {
        FloatRect resolve$default;
        LayoutNode parent = layoutNode.getParent();
        // Falls back to the node's own size at the origin when the node has no parent or resolving
        // against the parent returns null.
        if (parent != null && (resolve$default = BoundsResolver.resolve$default(parent, layoutNode, false, 2, null)) != null) {
            return resolve$default;
        }
        return new FloatRect(0.0f, 0.0f, SizeUtils.width(layoutNode.getSize()), SizeUtils.height(layoutNode.getSize()));
    }

    public static final LayoutNode rootOf(LayoutNode layoutNode) {
        LayoutNode parent = layoutNode.getParent();
        while (parent != null) {
            LayoutNode nextParent = parent.getParent();
            LayoutNode current = parent;
            parent = nextParent;
            layoutNode = current;
        }
        LayoutContext layoutContext;
        // Once no parent remains, a LayoutContext root may still have outer contexts; the
        // outermost one is returned, cast back to LayoutNode.
        if (layoutNode instanceof LayoutContext) {
            layoutContext = (LayoutContext) layoutNode;
        } else {
            layoutContext = null;
        }
        if (layoutContext == null) {
            return layoutNode;
        }
        LayoutContext nextOuter;
        for (LayoutContext outer = layoutContext.getOuter(); outer != null; outer = nextOuter) {
            nextOuter = outer.getOuter();
            layoutContext = outer;
        }
        return (LayoutNode) layoutContext;
    }
}
