package app;

import androidx.fragment.app.FragmentActivity;

import javax.inject.Provider;

/**
 * Builds an ActivityCoordinator from three providers. Each provide() call takes a fresh get() from
 * every provider.
 */
public final class ActivityCoordinatorFactory implements ObjectFactory {

    // Counters for the opaque branch checks in the methods below.
    private static int primaryCounter = 1;
    /**
     * Both counters are static, so all instances of this class share them. Each write is reduced %
     * 128, so the values stay within 0..127.
     */
    private static int secondaryCounter;
    private final Provider<CommonFeatures> commonFeaturesImplProvider;
    private final Provider<KotshiPolarisTagJsonAdapter> graphQLFactoryProvider;
    private final Provider<FragmentActivity> profileActivityProvider;

    public ActivityCoordinatorFactory(Provider<FragmentActivity> profileActivityProvider, Provider<CommonFeatures> commonFeaturesImplProvider, Provider<KotshiPolarisTagJsonAdapter> graphQLFactoryProvider) {
        this.profileActivityProvider = profileActivityProvider;
        this.commonFeaturesImplProvider = commonFeaturesImplProvider;
        this.graphQLFactoryProvider = graphQLFactoryProvider;
    }

    @Override
    public Object get() {
        int seed = 2 % 2;
        // If primaryCounter is at its start value of 1, step is 36, so secondaryCounter becomes
        // 36.
        int step = primaryCounter + 35;
        secondaryCounter = step % 128;
        int parity = step % 2;
        ActivityCoordinator coordinateActivity = provide();
        int nextStep = primaryCounter + 105;
        secondaryCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
        return coordinateActivity;
    }

    public ActivityCoordinator provide() {
        int seed = 2 % 2;
        int step = secondaryCounter + 87;
        primaryCounter = step % 128;
        if (step % 2 == 0) {
            newInstance(this.profileActivityProvider.get(), this.commonFeaturesImplProvider.get(), this.graphQLFactoryProvider.get());
            throw null;
        }
        // The providers are read in constructor-argument order. If one throws, the counter update
        // below is skipped.
        ActivityCoordinator coordinateActivity = newInstance(this.profileActivityProvider.get(), this.commonFeaturesImplProvider.get(), this.graphQLFactoryProvider.get());
        int nextStep = secondaryCounter + 41;
        primaryCounter = nextStep % 128;
        if (nextStep % 2 == 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return coordinateActivity;
    }

    public static ActivityCoordinatorFactory create(Provider<FragmentActivity> profileActivityProvider, Provider<CommonFeatures> commonFeaturesImplProvider, Provider<KotshiPolarisTagJsonAdapter> graphQLFactoryProvider) {
        int seed = 2 % 2;
        ActivityCoordinatorFactory factory = new ActivityCoordinatorFactory(profileActivityProvider, commonFeaturesImplProvider, graphQLFactoryProvider);
        int step = primaryCounter + 69;
        secondaryCounter = step % 128;
        int parity = step % 2;
        return factory;
    }

    /**
     * Static, so callers holding the three values can build a coordinator without a factory
     * instance. It still advances the shared counters.
     */
    public static ActivityCoordinator newInstance(FragmentActivity fragmentActivity, CommonFeatures commonFeatures, KotshiPolarisTagJsonAdapter kotshiPolarisTagJsonAdapter) {
        int seed = 2 % 2;
        ActivityCoordinator coordinateActivity = new ActivityCoordinator(fragmentActivity, commonFeatures, kotshiPolarisTagJsonAdapter);
        int step = secondaryCounter + 67;
        primaryCounter = step % 128;
        int parity = step % 2;
        return coordinateActivity;
    }
}
