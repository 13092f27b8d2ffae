/*
 * Immutable holder for a single int value, readable only within package core.
 */
package core;

public final class LayerFeatureDefault {
    final int value;

    public LayerFeatureDefault(int value) {
        this.value = value;
    }
}
