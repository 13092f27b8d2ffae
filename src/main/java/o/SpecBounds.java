/*
 * Pairs a ChainNodeSpec with a Rect in final fields; the getters return the same references, so
 * callers can still mutate the Rect.
 */
package o;

import android.graphics.Rect;

public final class SpecBounds {
    private final ChainNodeSpec spec;
    private final Rect bounds;

    public SpecBounds(ChainNodeSpec spec2, Rect bounds2) {
        this.spec = spec2;
        this.bounds = bounds2;
    }

    public final ChainNodeSpec getSpec() {
        return this.spec;
    }

    public final Rect getBounds() {
        return this.bounds;
    }
}
