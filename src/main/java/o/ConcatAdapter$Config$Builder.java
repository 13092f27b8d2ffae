package o;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Adds spacing between RecyclerView items as an item decoration. getItemOffsets() first records,
 * in updateFlags(), where the item sits: first or last item, and in a GridLayoutManager its first
 * or last column and row. The has*Spacing() methods then pick the sides from those flags and the
 * scroll axis, and shouldSwap() decides how those sides are mirrored. Each chosen side gets
 * spacing/2, so the gap between two neighbours is made of two halves. The flag fields are
 * overwritten on every call and carry nothing between calls.
 */
public class ConcatAdapter$Config$Builder extends RecyclerView.ItemDecoration {
    private boolean canScrollHorizontally;
    private boolean canScrollVertically;
    private boolean isFirstColumn;
    private boolean isFirstItem;
    private boolean isFirstRow;
    private boolean isGrid;
    private boolean isLastColumn;
    private boolean isLastItem;
    private boolean isLastRow;
    private int spacing;

    public ConcatAdapter$Config$Builder() {
        this(0);
    }

    public ConcatAdapter$Config$Builder(int spacing) {
        setSpacing(spacing);
    }

    public void setSpacing(int spacing) {
        this.spacing = spacing;
    }

    public int getSpacing() {
        return this.spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Cleared first so an item with no adapter position (NO_POSITION, -1) returns with zero
        // insets instead of stale values.
        outRect.setEmpty();
        int childPosition = parent.getChildAdapterPosition(view);
        if (childPosition == -1) {
            return;
        }

        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        this.updateFlags(parent, childPosition, layoutManager);
        boolean hasRightDecoration = this.hasRightSpacing();
        boolean hasLeftDecoration = this.hasLeftSpacing();
        boolean hasTopDecoration = this.hasTopSpacing();
        boolean hasBottomDecoration = this.hasBottomSpacing();

        // The raw has*Spacing results have left and right mirrored, so the shouldSwap-false case
        // swaps them. For example, a horizontal, left-to-right, non-reversed list gets false, so a
        // non-first item gets a left inset. When shouldSwap is true, a horizontal list keeps the
        // mirrored sides (right-to-left or reversed). A vertical list swaps both pairs, so in a
        // reversed vertical list items that are not last get the top inset.
        if (shouldSwap(layoutManager, this.canScrollHorizontally)) {
            if (!this.canScrollHorizontally) {
                boolean swap = hasLeftDecoration;
                hasLeftDecoration = hasRightDecoration;
                hasRightDecoration = swap;
                swap = hasBottomDecoration;
                hasBottomDecoration = hasTopDecoration;
                hasTopDecoration = swap;
            }
        } else {
            boolean swap = hasLeftDecoration;
            hasLeftDecoration = hasRightDecoration;
            hasRightDecoration = swap;
        }

        // Integer division: a spacing of 9 gives 4 per side, so neighbours end up 8 apart.
        int halfSpacing = this.spacing / 2;
        outRect.right = hasRightDecoration ? halfSpacing : 0;
        outRect.left = hasLeftDecoration ? halfSpacing : 0;
        outRect.top = hasTopDecoration ? halfSpacing : 0;
        outRect.bottom = hasBottomDecoration ? halfSpacing : 0;
    }

    /**
     * Reads the adapter's item count, so parent must have an adapter. For non-grid managers the
     * column and row flags keep earlier values, but the has*Spacing methods check isGrid before
     * reading them.
     */
    private void updateFlags(RecyclerView parent, int position, RecyclerView.LayoutManager layoutManager) {
        int itemCount = parent.getAdapter().getItemCount();
        this.isFirstItem = position == 0;
        this.isLastItem = position == itemCount - 1;
        this.canScrollHorizontally = layoutManager.canScrollHorizontally();
        this.canScrollVertically = layoutManager.canScrollVertically();
        this.isGrid = layoutManager instanceof GridLayoutManager;
        if (!this.isGrid) {
            return;
        }

        GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
        GridLayoutManager.SpanSizeLookup spanSizeLookup = gridLayoutManager.getSpanSizeLookup();
        int spanSize = spanSizeLookup.getSpanSize(position);
        int spanCount = gridLayoutManager.getSpanCount();
        int spanIndex = spanSizeLookup.getSpanIndex(position, spanCount);
        this.isFirstColumn = spanIndex == 0;
        // An item is last in its row when its span ends at spanCount: with spanCount 3, spanIndex
        // 1 and spanSize 2 end at 3.
        this.isLastColumn = spanIndex + spanSize == spanCount;
        this.isFirstRow = fitsInFirstRow(position, spanSizeLookup, spanCount);
        // An item in the first row is marked as last row only when the whole grid fits in one
        // row.
        this.isLastRow = this.isFirstRow
                ? fitsInFirstRow(itemCount - 1, spanSizeLookup, spanCount)
                : fitsInLastRow(position, itemCount, spanSizeLookup, spanCount);
    }

    private static boolean shouldSwap(RecyclerView.LayoutManager layoutManager, boolean canScrollHorizontally) {
        boolean reversed = layoutManager instanceof LinearLayoutManager
                && ((LinearLayoutManager) layoutManager).getReverseLayout();
        // 1 is the right-to-left layout direction
        boolean rightToLeft = layoutManager.getLayoutDirection() == 1;
        // Because && binds before ?:, this means (horizontal and right-to-left) ? !reversed :
        // reversed, so right-to-left only flips the answer for horizontal scrolling.
        return canScrollHorizontally && rightToLeft ? !reversed : reversed;
    }

    /**
     * In a horizontally scrolling grid the spans stack vertically, so the column flags decide top
     * and bottom and the row flags decide left and right; a vertical grid uses the reverse
     * pairing.
     */
    private boolean hasBottomSpacing() {
        if (this.isGrid) {
            return (this.canScrollHorizontally && !this.isLastColumn) || (this.canScrollVertically && !this.isLastRow);
        }
        return this.canScrollVertically && !this.isLastItem;
    }

    private boolean hasTopSpacing() {
        if (this.isGrid) {
            return (this.canScrollHorizontally && !this.isFirstColumn) || (this.canScrollVertically && !this.isFirstRow);
        }
        return this.canScrollVertically && !this.isFirstItem;
    }

    private boolean hasLeftSpacing() {
        if (this.isGrid) {
            return (this.canScrollHorizontally && !this.isLastRow) || (this.canScrollVertically && !this.isLastColumn);
        }
        return this.canScrollHorizontally && !this.isLastItem;
    }

    private boolean hasRightSpacing() {
        if (this.isGrid) {
            return (this.canScrollHorizontally && !this.isFirstRow) || (this.canScrollVertically && !this.isFirstColumn);
        }
        return this.canScrollHorizontally && !this.isFirstItem;
    }

    /**
     * Sums span sizes from item 0 up to position and fails once the total passes spanCount. With
     * spanCount 2 and all sizes 1, position 1 sums to 2 and fits, while position 2 reaches 3 and
     * does not.
     */
    private static boolean fitsInFirstRow(int position, GridLayoutManager.SpanSizeLookup spanSizeLookup, int spanCount) {
        int cells = 0;
        for (int index = 0; index <= position; index++) {
            cells += spanSizeLookup.getSpanSize(index);
            if (cells > spanCount) {
                return false;
            }
        }
        return true;
    }

    private static boolean fitsInLastRow(int position, int itemCount, GridLayoutManager.SpanSizeLookup spanSizeLookup,
            int spanCount) {
        int cells = 0;
        // Sums span sizes backwards from the last item. With 4 items of size 1 and spanCount 2,
        // position 2 sums items 3 and 2 to 2 and fits, while position 1 reaches 3 and does not.
        for (int index = itemCount - 1; index >= position; index--) {
            cells += spanSizeLookup.getSpanSize(index);
            if (cells > spanCount) {
                return false;
            }
        }
        return true;
    }
}
