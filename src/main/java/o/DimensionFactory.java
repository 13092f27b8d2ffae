/*
 * Dagger factory that builds a FeatureDimension from a JacksonFeature supplied by an injected
 * Provider. get() calls createDimension(), which asks the provider for a JacksonFeature on every
 * call and passes it to the static newDimension(), where the constructor runs.
 */
package o;

import javax.inject.Provider;

public final class DimensionFactory implements dagger.internal.Factory {
    private static int savedCounter = 1;
    private static int counter = 0;
    /**
     * Queried anew on each createDimension() call; whether it hands back the same JacksonFeature
     * each time depends on that provider's scope.
     */
    private final Provider<JacksonFeature> featureProvider;
    @Override
    public Object get() {
        savedCounter = (counter + 7) % 128;
        FeatureDimension createDimension = createDimension();
        counter = (savedCounter + 1) % 128;
        return createDimension;
    }

    public DimensionFactory(Provider<JacksonFeature> provider) {
        this.featureProvider = provider;
    }

    public FeatureDimension createDimension() {
        counter = (savedCounter + 41) % 128;
        FeatureDimension newDimension = newDimension(this.featureProvider.get());
        counter = (savedCounter + 59) % 128;
        return newDimension;
    }

    /**
     * Creates a new factory on each call and only stores the provider, so no JacksonFeature is
     * requested until get() runs.
     */
    public static DimensionFactory create(Provider<JacksonFeature> provider) {
        DimensionFactory dimensionFactory = new DimensionFactory(provider);
        int i = savedCounter + 101;
        counter = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return dimensionFactory;
    }

    /**
     * Usable directly when the caller already holds a JacksonFeature, skipping the Provider.
     */
    public static FeatureDimension newDimension(JacksonFeature jacksonFeature) {
        FeatureDimension featureDimension = new FeatureDimension(jacksonFeature);
        int i = savedCounter + 5;
        counter = i % 128;
        if (i % 2 == 0) {
            return featureDimension;
        }
        ((Object) null).hashCode();
        return featureDimension;
    }
}
