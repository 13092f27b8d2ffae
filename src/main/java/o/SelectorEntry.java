/*
 * Pairs a MediaRouteSelector with a mutable raw set that keeps insertion order and drops duplicate
 * items.
 */
package o;

import androidx.mediarouter.media.MediaRouteSelector;

import java.util.LinkedHashSet;

final class SelectorEntry {
    public final LinkedHashSet items = new LinkedHashSet<>();
    public final MediaRouteSelector selector;

    public SelectorEntry(MediaRouteSelector selector2) {
        this.selector = selector2;
    }
}
