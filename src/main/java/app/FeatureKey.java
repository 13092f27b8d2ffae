/*
 * Value object pairing an ApiKey with an ApiFeature; equals, hashCode and toString are all built
 * from both fields, so instances can serve as map or set keys. Package-level static getters expose
 * the two fields, and the constructor's marker argument is not stored.
 */
package app;

final class FeatureKey {
    private final ApiKey key;

    private final ApiFeature feature;

    FeatureKey(ApiKey key, ApiFeature feature, ConstructorMarker marker) {
        this.key = key;
        this.feature = feature;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == null || !(o instanceof FeatureKey)) {
            return false;
        }
        FeatureKey other = (FeatureKey) o;
        return ObjectsUtil.equal(key, other.key) && ObjectsUtil.equal(feature, other.feature);
    }

    @Override
    public final int hashCode() {
        // Hashes exactly the two fields that equals compares, keeping equal keys in the same hash
        // bucket.
        return ObjectsUtil.hashOf(key, feature);
    }

    @Override
    public final String toString() {
        return ObjectsUtil.toStringHelper(this).add("key", key).add("feature", feature).toString();
    }

    static ApiKey getKey(FeatureKey featureKey) {
        return featureKey.key;
    }

    static ApiFeature getFeature(FeatureKey featureKey) {
        return featureKey.feature;
    }
}
