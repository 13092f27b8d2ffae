/*
 * Immutable holder for a name and a Float pair. As a getRowCountForAccessibility, it creates a
 * requestRedraw from the given update and dimension plus itself.
 */
package o;

public class onItemsMoved implements getRowCountForAccessibility {
    private final String name;
    private final collectPrefetchPositionsForLayoutState<Float, Float> pair;

    public onItemsMoved(String name, collectPrefetchPositionsForLayoutState<Float, Float> pair) {
        this.name = name;
        this.pair = pair;

    }

    public String getName() {
        return name;
    }

    public collectPrefetchPositionsForLayoutState<Float, Float> getPair() {
        return this.pair;
    }

    @Override // o.getRowCountForAccessibility
    public resetHideDelay valueOf(getPostponedUpdate update, setMeasuredDimension dimension) {
        // A new requestRedraw is created on every call; nothing is cached.
        return new requestRedraw(update, dimension, this);
    }
}
