/*
 * Holds a String-keyed map that keeps insertion order. getFeatures returns the map itself, so
 * callers edit it in place.
 */
package o;

import java.util.LinkedHashMap;
import java.util.Map;

public final class FeatureCollectionHolder extends KPropertyImplAccessor {
    private final Map<String, getFallbackFrame> features = new LinkedHashMap<>();

    public final Map<String, getFallbackFrame> getFeatures() {
        return this.features;
    }
}
