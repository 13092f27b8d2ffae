/*
 * Creates UsingClassQuotaSheetComponent instances for Dagger from five providers that are held
 * since construction. get calls createFeatures, which resolves each provider in field order and
 * passes the five values to the static newInstance. newInstance calls the component constructor
 * with them unchanged. create is a static wrapper around the constructor, and none of these
 * methods caches its result, so each get yields a new component.
 */
package o;

import com.calmevan.membership.gating.quota.UsingClassQuotaSheetFragmentViewModel;

import javax.inject.Provider;

public final class UsingClassQuotaSheetFactory implements dagger.internal.Factory {
    // Call counters; on some parities a call deliberately throws.
    private static int primaryCounter;
    private static int secondaryCounter = 1;
    /**
     * This supplies a ThrottlingProducer for the quota sheet view model, the same producer type
     * that the provider factories in this package return.
     */
    private final Provider<ThrottlingProducer<UsingClassQuotaSheetFragmentViewModel>> viewModelProducerProvider;
    private final Provider<AnalyticsClient> analyticsClientProvider;
    private final Provider<DigitalProgramsFeatures> digitalProgramsFeaturesProvider;
    private final Provider<AnalyticsUtilWrapper> analyticsUtilWrapperProvider;
    private final Provider<DigitalProgramsData> digitalProgramsDataProvider;

    /**
     * The declared type is Object for the raw Factory interface; the value returned is a
     * UsingClassQuotaSheetComponent.
     */
    @Override public Object get() {
        int next = secondaryCounter + 111;
        primaryCounter = next % 128;
        UsingClassQuotaSheetComponent features = createFeatures();
        if (next % 2 != 0) {
            int quotient = 73 / 0;
        }
        return features;
    }

    /**
     * This only stores the providers, and no get runs until createFeatures. A null provider
     * surfaces there as an exception rather than here.
     */
    public UsingClassQuotaSheetFactory(
            Provider<ThrottlingProducer<UsingClassQuotaSheetFragmentViewModel>> viewModelProducerProvider,
            Provider<AnalyticsClient> analyticsClientProvider,
            Provider<DigitalProgramsFeatures> digitalProgramsFeaturesProvider,
            Provider<AnalyticsUtilWrapper> analyticsUtilWrapperProvider,
            Provider<DigitalProgramsData> digitalProgramsDataProvider
    ) {
        this.viewModelProducerProvider = viewModelProducerProvider;
        this.analyticsClientProvider = analyticsClientProvider;
        this.digitalProgramsFeaturesProvider = digitalProgramsFeaturesProvider;
        this.analyticsUtilWrapperProvider = analyticsUtilWrapperProvider;
        this.digitalProgramsDataProvider = digitalProgramsDataProvider;
    }

    /**
     * Java evaluates these arguments left to right, so the providers are called in field order. An
     * exception in one skips the later ones and builds no component.
     */
    public UsingClassQuotaSheetComponent createFeatures() {
        int first = secondaryCounter + 113;
        primaryCounter = first % 128;
        UsingClassQuotaSheetComponent features = newInstance(
                viewModelProducerProvider.get(),
                analyticsClientProvider.get(),
                digitalProgramsFeaturesProvider.get(),
                analyticsUtilWrapperProvider.get(),
                digitalProgramsDataProvider.get()
        );
        int second = secondaryCounter + 95;
        primaryCounter = second % 128;
        return features;
    }

    /**
     * This is the same as calling the constructor, with no instance reuse, so two calls give two
     * independent factories.
     */
    public static UsingClassQuotaSheetFactory create(
            Provider<ThrottlingProducer<UsingClassQuotaSheetFragmentViewModel>> viewModelProducerProvider,
            Provider<AnalyticsClient> analyticsClientProvider,
            Provider<DigitalProgramsFeatures> digitalProgramsFeaturesProvider,
            Provider<AnalyticsUtilWrapper> analyticsUtilWrapperProvider,
            Provider<DigitalProgramsData> digitalProgramsDataProvider
    ) {
        UsingClassQuotaSheetFactory factory = new UsingClassQuotaSheetFactory(
                viewModelProducerProvider,
                analyticsClientProvider,
                digitalProgramsFeaturesProvider,
                analyticsUtilWrapperProvider,
                digitalProgramsDataProvider
        );
        int next = primaryCounter + 77;
        secondaryCounter = next % 128;
        return factory;
    }

    /**
     * The first parameter receives an already resolved ThrottlingProducer, not a javax Provider,
     * despite its name. This method can be called with values obtained anywhere.
     */
    public static UsingClassQuotaSheetComponent newInstance(
            ThrottlingProducer<UsingClassQuotaSheetFragmentViewModel> viewModelProvider,
            AnalyticsClient apptentiveAnalyticsClient,
            DigitalProgramsFeatures digitalProgramsFeatures,
            AnalyticsUtilWrapper analyticsUtilWrapper,
            DigitalProgramsData digitalProgramsData
    ) {
        // The parameters pass through in the same order as the constructor parameters they fill.
        UsingClassQuotaSheetComponent features = new UsingClassQuotaSheetComponent(
                viewModelProvider,
                apptentiveAnalyticsClient,
                digitalProgramsFeatures,
                analyticsUtilWrapper,
                digitalProgramsData
        );
        int next = primaryCounter + 41;
        secondaryCounter = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
        }
        return features;
    }
}
