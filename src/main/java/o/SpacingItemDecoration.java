/*
 * Gives RecyclerView items half of a configured spacing on each side that faces a neighbour, so
 * two adjacent items end up a full spacing apart. For each item, getItemOffsets first has
 * computeGridPosition store the item's position facts in the boolean fields. It then reads those
 * facts through the four side predicates and swaps sides according to orientation, reverse layout
 * and right-to-left direction. The fields hold only the current item's facts, so the predicates
 * are valid only right after computeGridPosition has run for that item.
 */
package o;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private boolean horizontal;
    private boolean isRowEdge;
    private boolean vertical;
    private boolean isFirst;
    private boolean isLastColumn;
    private int spacing;
    private boolean isGrid;
    private boolean isFirstRow;
    private boolean isLast;
    private boolean isFirstColumn;

    public SpacingItemDecoration() {
        this(0);
    }

    public SpacingItemDecoration(int i) {
        setSpacing(i);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        int i;
        int i2;
        boolean z;
        boolean z2;
        // Clearing comes first, so an item with no adapter position (-1) keeps zero offsets
        // instead of values left in the reused rect.
        rect.setEmpty();
        int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
        if (childAdapterPosition != -1) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            computeGridPosition(recyclerView, childAdapterPosition, layoutManager);
            boolean isRightEdge = isRightEdge();
            boolean isLeftEdge = isLeftEdge();
            boolean isTopEdge = isTopEdge();
            boolean isBottomEdge = isBottomEdge();
            // The raw left and right results are mirrored. When the layout is not reversed they
            // are swapped back, so in a vertical grid every column but the first gets left spacing
            // and every column but the last gets right spacing. Reversed vertical layouts also
            // swap top and bottom. Reversed horizontal layouts keep the raw order, which matches
            // items placed from the right.
            if (isReversedLayout(layoutManager, this.horizontal)) {
                if (!this.horizontal) {
                    boolean r1 = isLeftEdge;
                    isLeftEdge = isRightEdge;
                    isRightEdge = r1;
                    boolean r2 = isBottomEdge;
                    isBottomEdge = isTopEdge;
                    isTopEdge = r2;
                }
            } else {
                boolean r1 = isLeftEdge;
                isLeftEdge = isRightEdge;
                isRightEdge = r1;
            }
            boolean z3 = isLeftEdge;
            boolean z4 = isRightEdge;
            boolean z5 = isTopEdge;
            boolean z6 = isBottomEdge;
            // Integer halving: a spacing of 10 gives 5 on each chosen side, while an odd spacing
            // of 9 gives 4, leaving neighbours 8 apart.
            int i3 = this.spacing / 2;
            if (z4) {
                i = i3;
            } else {
                i = 0;
            }
            rect.right = i;
            if (z3) {
                i2 = i3;
            } else {
                i2 = 0;
            }
            rect.left = i2;
            if (z5) {
                z = true;
            } else {
                z = false;
            }
            rect.top = z ? i3 : 0;
            if (z6) {
                z2 = true;
            } else {
                z2 = false;
            }
            if (!z2) {
                i3 = 0;
            }
            rect.bottom = i3;
        }
    }

    private void computeGridPosition(RecyclerView recyclerView, int i, RecyclerView.LayoutManager layoutManager) {
        boolean z = true;
        int itemCount = recyclerView.getAdapter().getItemCount();
        // For linear layouts these adapter-position checks alone decide spacing; with a single
        // item, both are true.
        this.isFirst = i == 0;
        this.isLast = i == itemCount - 1;
        this.horizontal = layoutManager.canScrollHorizontally();
        this.vertical = layoutManager.canScrollVertically();
        this.isGrid = layoutManager instanceof GridLayoutManager;
        // Column and row facts are recomputed only for grids. For other managers they keep the
        // previous item's values, which the predicates never read because they check isGrid first.
        if (this.isGrid) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            GridLayoutManager.SpanSizeLookup spanSizeLookup = gridLayoutManager.getSpanSizeLookup();
            int spanSize = spanSizeLookup.getSpanSize(i);
            int spanCount = gridLayoutManager.getSpanCount();
            int spanIndex = spanSizeLookup.getSpanIndex(i, spanCount);
            this.isFirstColumn = spanIndex == 0;
            // A cell touches the last column when its span ends at spanCount: with spanCount 3, an
            // item at span index 1 with span size 2 ends at 3.
            this.isLastColumn = spanIndex + spanSize == spanCount;
            this.isFirstRow = fitsInFirstRow(i, spanSizeLookup, spanCount);
            // The ternary reduces to !isFirstRow && fitsInLastRow, so isRowEdge is true only for a
            // last-row item that is not also in the first row.
            this.isRowEdge = this.isFirstRow || !fitsInLastRow(i, itemCount, spanSizeLookup, spanCount) ? false : z;
        }
    }

    private static boolean isReversedLayout(RecyclerView.LayoutManager layoutManager, boolean z) {
        boolean z2 = false;
        boolean z3 = (layoutManager instanceof LinearLayoutManager) && ((LinearLayoutManager) layoutManager).getReverseLayout();
        // Direction 1 is View.LAYOUT_DIRECTION_RTL. For horizontal scrolling it inverts
        // reverseLayout, so an RTL horizontal list without reverseLayout counts as reversed.
        // Vertical layouts ignore direction.
        if (layoutManager.getLayoutDirection() == 1) {
            z2 = true;
        }
        return (z && z2) ? !z3 : z3;
    }

    /**
     * Sums the span sizes of items 0 through i and reports whether they fit in one row. With
     * spanCount 3 and all spans 1, item 2 sums to 3 and fits, while item 3 sums to 4 and does not.
     */
    private static boolean fitsInFirstRow(int i, GridLayoutManager.SpanSizeLookup spanSizeLookup, int i2) {
        int i3 = 0;
        for (int i4 = 0; i4 <= i; i4++) {
            i3 += spanSizeLookup.getSpanSize(i4);
            if (i3 > i2) {
                return false;
            }
        }
        return true;
    }

    /**
     * Sums span sizes from the last item back to i: with 5 items and spanCount 3, item 2 sums to 3
     * and fits, while item 1 sums to 4 and does not.
     */
    private static boolean fitsInLastRow(int i, int i2, GridLayoutManager.SpanSizeLookup spanSizeLookup, int i3) {
        int i4 = 0;
        for (int i5 = i2 - 1; i5 >= i; i5--) {
            i4 += spanSizeLookup.getSpanSize(i5);
            if (i4 > i3) {
                return false;
            }
        }
        return true;
    }

    /**
     * Only stores the value; offsets change when RecyclerView next asks for them.
     */
    public void setSpacing(int i) {
        this.spacing = i;
    }

    public int getSpacing() {
        return this.spacing;
    }

    /**
     * Returns whether the item gets top spacing, not whether it sits at the top. In a vertical
     * grid, every row but the first gets it; in a linear vertical list, every item but the first
     * does.
     */
    private boolean isTopEdge() {
        if (this.isGrid) {
            return (this.horizontal && !this.isFirstColumn) || (this.vertical && !this.isFirstRow);
        }
        return this.vertical && !this.isFirst;
    }

    /**
     * In a vertical grid this is true for every column but the last. getItemOffsets swaps it with
     * the right-side result unless the layout is reversed.
     */
    private boolean isLeftEdge() {
        if (this.isGrid) {
            return (this.horizontal && !this.isRowEdge) || (this.vertical && !this.isLastColumn);
        }
        return this.horizontal && !this.isLast;
    }

    private boolean isRightEdge() {
        if (this.isGrid) {
            return (this.horizontal && !this.isFirstRow) || (this.vertical && !this.isFirstColumn);
        }
        return this.horizontal && !this.isFirst;
    }

    /**
     * In a vertical grid this is true except in the last row, as given by isRowEdge; in a linear
     * vertical list it is true for every item but the last.
     */
    private boolean isBottomEdge() {
        if (this.isGrid) {
            return (this.horizontal && !this.isLastColumn) || (this.vertical && !this.isRowEdge);
        }
        return this.vertical && !this.isLast;
    }
}
