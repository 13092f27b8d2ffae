/*
 * Static feature() returns CompanionProperties.feature, beside a private static
 * BooleanFeaturesHolder.
 */
package app;

public final class BooleanFeatures {
    private static final Holder<BooleanFeatures> holder = new BooleanFeaturesHolder();

    public static Feature feature() {
        return CompanionProperties.feature;
    }
}
