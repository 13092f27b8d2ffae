/*
 * Gives an index range covering the source's visible items, widened by a reserved margin on each
 * side and clamped to the list bounds; refresh goes to the source's refresher when one is set.
 */
package app;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

public final class ReservedSpace implements Space {
    private final SupportedLocale source;
    private final int reserved;

    public ReservedSpace(SupportedLocale supportedLocale, int n) {
        this.source = supportedLocale;
        this.reserved = n;
    }

    @Override
    public void refresh() {
        Refresher refresher = this.source.getRefresher();
        if (refresher != null) {
            refresher.refresh();
        }
    }

    @Override
    public int getItemCount() {
        return this.source.getTotalCount();
    }

    @Override
    public boolean hasVisibleItems() {
        return ((Collection)this.source.getLayout().getVisibleItems()).isEmpty() ^ true;
    }

    @Override
    public int getFirstIndex() {
        // With first visible index 3 and reserved 5, this yields max(0, -2) = 0.
        return Math.max(0, this.source.getFirstVisibleIndex() - this.reserved);
    }

    @Override
    public int getLastIndex() {
        // Needs at least one visible item, because last throws on an empty list, so check
        // hasVisibleItems first; with 10 items, last visible index 7 and reserved 5, this yields
        // min(9, 12) = 9.
        return Math.min(this.getItemCount() - 1, CollectionsKt.last(this.source.getLayout().getVisibleItems()).getIndex() + this.reserved);
    }
}
