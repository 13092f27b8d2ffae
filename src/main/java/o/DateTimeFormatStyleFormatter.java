/*
 * Dagger factory that builds a ReplaceGoalResponse from six injected providers. get() delegates to
 * create(), which asks each provider for one value per call and hands the six values to the static
 * provideResponse, where the object is constructed. newInstance wraps the constructor. Each of
 * these four methods also advances the static counters lastIndex and nextIndex, which feed nothing
 * into the built object.
 */
package o;

import dagger.internal.Factory;

public final class DateTimeFormatStyleFormatter implements Factory {
    // opaque branch counters
    private static int lastIndex = 1;
    /**
     * Both counters are shared by all instances. Each update adds a fixed step to one counter and
     * stores the sum modulo 128 in the other; for example, the first create adds 35 to lastIndex's
     * initial 1 and stores 36 in nextIndex.
     */
    private static int nextIndex;
    private final javax.inject.Provider<onTabUnselected> computationSchedulerProvider;
    private final javax.inject.Provider<getForcedVariation> saveProvider;
    private final javax.inject.Provider<WebDialogCompanion> smarterPreSaveExperimentProvider;
    private final javax.inject.Provider<writerWithDefaultPrettyPrinter> smarterPreSavesGraphqlQuerierProvider;
    private final javax.inject.Provider<AppboyXamarinFormsFeedFragmentExternalSyntheticLambda0> smarterPreSavesProvider;
    private final javax.inject.Provider<LazyJavaPackageScope> uiThreadSchedulerProvider;

    /**
     * Arguments are wired by position, not by field declaration order. The third provider becomes
     * computationSchedulerProvider, the fourth uiThreadSchedulerProvider, the fifth saveProvider
     * and the sixth smarterPreSaveExperimentProvider.
     */
    public DateTimeFormatStyleFormatter(javax.inject.Provider<writerWithDefaultPrettyPrinter> provider, javax.inject.Provider<AppboyXamarinFormsFeedFragmentExternalSyntheticLambda0> provider2, javax.inject.Provider<onTabUnselected> provider3, javax.inject.Provider<LazyJavaPackageScope> provider4, javax.inject.Provider<getForcedVariation> provider5, javax.inject.Provider<WebDialogCompanion> provider6) {
        this.smarterPreSavesGraphqlQuerierProvider = provider;
        this.smarterPreSavesProvider = provider2;
        this.computationSchedulerProvider = provider3;
        this.uiThreadSchedulerProvider = provider4;
        this.saveProvider = provider5;
        this.smarterPreSaveExperimentProvider = provider6;
    }

    public ReplaceGoalResponse create() {
        int i = 2 % 2;
        int i2 = lastIndex + 35;
        nextIndex = i2 % 128;
        int i3 = i2 % 2;
        // Each call invokes get() once on every provider, in constructor order. Whether the parts
        // are new on each call depends on how those providers are scoped, since this factory
        // caches nothing.
        ReplaceGoalResponse response = provideResponse(this.smarterPreSavesGraphqlQuerierProvider.get(), this.smarterPreSavesProvider.get(), this.computationSchedulerProvider.get(), this.uiThreadSchedulerProvider.get(), this.saveProvider.get(), this.smarterPreSaveExperimentProvider.get());
        int i4 = lastIndex + 65;
        nextIndex = i4 % 128;
        int i5 = i4 % 2;
        return response;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = nextIndex + 55;
        lastIndex = i2 % 128;
        int i3 = i2 % 2;
        ReplaceGoalResponse create = create();
        int i4 = lastIndex + 9;
        nextIndex = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 77 / 0;
        }
        return create;
    }

    /**
     * Static entry point that builds the factory without touching any provider; values are only
     * requested when create or get runs.
     */
    public static DateTimeFormatStyleFormatter newInstance(javax.inject.Provider<writerWithDefaultPrettyPrinter> provider, javax.inject.Provider<AppboyXamarinFormsFeedFragmentExternalSyntheticLambda0> provider2, javax.inject.Provider<onTabUnselected> provider3, javax.inject.Provider<LazyJavaPackageScope> provider4, javax.inject.Provider<getForcedVariation> provider5, javax.inject.Provider<WebDialogCompanion> provider6) {
        int i = 2 % 2;
        DateTimeFormatStyleFormatter dateTimeFormatStyleFormatter = new DateTimeFormatStyleFormatter(provider, provider2, provider3, provider4, provider5, provider6);
        int i2 = nextIndex + 77;
        lastIndex = i2 % 128;
        int i3 = i2 % 2;
        return dateTimeFormatStyleFormatter;
    }

    /**
     * Builds the result directly from already resolved values, so callers can skip the providers.
     * The arguments reach ReplaceGoalResponse in the order received.
     */
    public static ReplaceGoalResponse provideResponse(writerWithDefaultPrettyPrinter writerwithdefaultprettyprinter, AppboyXamarinFormsFeedFragmentExternalSyntheticLambda0 appboyXamarinFormsFeedFragmentExternalSyntheticLambda0, onTabUnselected ontabunselected, LazyJavaPackageScope lazyJavaPackageScope, getForcedVariation getforcedvariation, WebDialogCompanion webDialogCompanion) {
        int i = 2 % 2;
        ReplaceGoalResponse replaceGoalResponse = new ReplaceGoalResponse(writerwithdefaultprettyprinter, appboyXamarinFormsFeedFragmentExternalSyntheticLambda0, ontabunselected, lazyJavaPackageScope, getforcedvariation, webDialogCompanion);
        int i2 = nextIndex + 81;
        lastIndex = i2 % 128;
        if (i2 % 2 != 0) {
            return replaceGoalResponse;
        }
        throw null;
    }
}
