/*
 * Sub-list view over a parent ItemList: offset cancelAll and length valueOf. Reads and sub-ranges
 * are bounds-checked against the view length and then shifted by the offset into the parent. For
 * example, with offset 2 and length 3, get(1) returns parent.get(3) and get(3) fails the check.
 */
package o;

import java.util.List;

final class setIndicatorHighlighted extends ItemList
{
    final ItemList values;
    final transient int cancelAll;
    final transient int valueOf;
    
    setIndicatorHighlighted(final ItemList values, final int cancelAll, final int valueOf) {
        super();
        this.values = values;
        this.cancelAll = cancelAll;
        this.valueOf = valueOf;
    }
    
    @Override
    final int INotificationSideChannel() {
        // End position in the shared array: the parent start plus the offset plus the length.
        return this.values.cancel() + this.cancelAll + this.valueOf;
    }
    
    @Override
    final int cancel() {
        // Start position in the shared array: the parent start shifted by the offset.
        return this.values.cancel() + this.cancelAll;
    }
    
    @Override
    public final ItemList cancel(final int fromIndex, final int toIndex) {
        // The range is validated against this view's length before it is shifted by the offset.
        isDismissibleByUser.valueOf(fromIndex, toIndex, this.valueOf);
        return this.values.cancel(fromIndex + this.cancelAll, toIndex + this.cancelAll);
    }
    
    @Override
    public final Object get(final int index) {
        isDismissibleByUser.INotificationSideChannel(index, this.valueOf, "index");
        return this.values.get(index + this.cancelAll);
    }
    
    @Override
    public final List subList(final int fromIndex, final int toIndex) {
        return this.cancel(fromIndex, toIndex);
    }
    
    @Override
    final Object[] cancelAll() {
        // Exposes the parent's array; positions from cancel() and INotificationSideChannel() index
        // into it.
        return this.values.cancelAll();
    }
    
    @Override
    public final int size() {
        return this.valueOf;
    }
}
