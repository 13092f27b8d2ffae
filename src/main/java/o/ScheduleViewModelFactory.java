/*
 * A Dagger factory that builds a RaltabexScheduleViewModel from eighteen injected Providers. get()
 * calls createModel(), which reads each Provider once and passes the results to the static
 * newInstance(), and newInstance() calls the view model constructor. create() is a static
 * alternative to the constructor. Along the way, every method rewrites one of two static int
 * counters from the other counter plus a constant, modulo 128, so the counters are shared by all
 * instances and change on each call.
 */
package o;

import com.calmevan.core.schedulescreen.viewmodel.RaltabexScheduleViewModel;

import javax.inject.Provider;

public final class ScheduleViewModelFactory implements dagger.internal.Factory {
    /**
     * Both counters are static, so every factory instance shares them. They start at 1 and 0, and
     * because of the % 128 each update stores a value in 0..127.
     */
    private static int counterPrimary = 1;
    private static int counterSecondary;
    private final Provider<ScheduleSelector> selectorProvider;
    private final Provider<ScheduleValidator> validatorProvider;
    private final Provider<ScheduleFactory> factoryProvider;
    private final Provider<ProducerWrapper> producerWrapperProvider;
    private final Provider<VisibilityChecker> visibilityCheckerProvider;
    private final Provider<MergeInfo> mergeInfoProvider;
    private final Provider<ScheduleListener> listenerProvider;
    private final Provider<ScheduleCache> cacheProvider;
    private final Provider<CancellationNotifier> cancellationNotifierProvider;
    private final Provider<AppSettingsState> appSettingsStateProvider;
    private final Provider<DirtyTracker> dirtyTrackerProvider;
    private final Provider<PrimaryStrategy> primaryStrategyProvider;
    private final Provider<SecondaryStrategy> secondaryStrategyProvider;
    private final Provider<Segment> segmentProvider;
    private final Provider<ScheduleSerializer> serializerProvider;
    private final Provider<ScheduleDataSource> dataSourceProvider;
    private final Provider<FilterStore> filterStoreProvider;
    private final Provider<CompletionListener> completionListenerProvider;

    @Override
    public Object get() {
        // Traced from the start values after create(): counterSecondary is still 0, so i is 91,
        // counterPrimary becomes 91, and since 91 is odd the first branch calls createModel().
        int i = counterSecondary + 91;
        counterPrimary = i % 128;
        RaltabexScheduleViewModel model;
        if (i % 2 != 0) {
            model = createModel();
        } else {
            model = createModel();
            int trap = 32 / 0;
        }
        return model;
    }

    /**
     * Only stores the Providers; their get() is first called when createModel() runs, once per
     * Provider for each model.
     */
    public ScheduleViewModelFactory(Provider<ScheduleSelector> selectorProvider,
            Provider<ScheduleValidator> validatorProvider, Provider<ScheduleFactory> factoryProvider,
            Provider<ProducerWrapper> producerWrapperProvider,
            Provider<VisibilityChecker> visibilityCheckerProvider, Provider<MergeInfo> mergeInfoProvider,
            Provider<ScheduleListener> listenerProvider, Provider<ScheduleCache> cacheProvider,
            Provider<CancellationNotifier> cancellationNotifierProvider,
            Provider<AppSettingsState> appSettingsStateProvider, Provider<DirtyTracker> dirtyTrackerProvider,
            Provider<PrimaryStrategy> primaryStrategyProvider,
            Provider<SecondaryStrategy> secondaryStrategyProvider, Provider<Segment> segmentProvider,
            Provider<ScheduleSerializer> serializerProvider, Provider<ScheduleDataSource> dataSourceProvider,
            Provider<FilterStore> filterStoreProvider, Provider<CompletionListener> completionListenerProvider) {
        this.selectorProvider = selectorProvider;
        this.validatorProvider = validatorProvider;
        this.factoryProvider = factoryProvider;
        this.producerWrapperProvider = producerWrapperProvider;
        this.visibilityCheckerProvider = visibilityCheckerProvider;
        this.mergeInfoProvider = mergeInfoProvider;
        this.listenerProvider = listenerProvider;
        this.cacheProvider = cacheProvider;
        this.cancellationNotifierProvider = cancellationNotifierProvider;
        this.appSettingsStateProvider = appSettingsStateProvider;
        this.dirtyTrackerProvider = dirtyTrackerProvider;
        this.primaryStrategyProvider = primaryStrategyProvider;
        this.secondaryStrategyProvider = secondaryStrategyProvider;
        this.segmentProvider = segmentProvider;
        this.serializerProvider = serializerProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.filterStoreProvider = filterStoreProvider;
        this.completionListenerProvider = completionListenerProvider;
    }

    /**
     * Continuing the trace, counterPrimary 91 gives i = 190 and counterSecondary 62. newInstance
     * then sets counterPrimary to (62 + 97) % 128 = 31, and the last step here sets it to (62 +
     * 95) % 128 = 29.
     */
    public RaltabexScheduleViewModel createModel() {
        int i = counterPrimary + 99;
        counterSecondary = i % 128;
        int parity = i % 2;
        // Each Provider's get() is called once per model, in the order of the constructor
        // parameters, and the results are passed positionally to newInstance.
        RaltabexScheduleViewModel model = newInstance(selectorProvider.get(), validatorProvider.get(),
                factoryProvider.get(), producerWrapperProvider.get(), visibilityCheckerProvider.get(),
                mergeInfoProvider.get(), listenerProvider.get(), cacheProvider.get(),
                cancellationNotifierProvider.get(), appSettingsStateProvider.get(), dirtyTrackerProvider.get(),
                primaryStrategyProvider.get(), secondaryStrategyProvider.get(), segmentProvider.get(),
                serializerProvider.get(), dataSourceProvider.get(), filterStoreProvider.get(),
                completionListenerProvider.get());
        int i2 = counterSecondary + 95;
        counterPrimary = i2 % 128;
        int parity2 = i2 % 2;
        return model;
    }

    /**
     * Builds the same factory as the constructor and adds a counter update: from the start values,
     * i = 0 + 51, so counterPrimary becomes 51 and counterSecondary is left at 0.
     */
    public static ScheduleViewModelFactory create(Provider<ScheduleSelector> selectorProvider,
            Provider<ScheduleValidator> validatorProvider, Provider<ScheduleFactory> factoryProvider,
            Provider<ProducerWrapper> producerWrapperProvider,
            Provider<VisibilityChecker> visibilityCheckerProvider, Provider<MergeInfo> mergeInfoProvider,
            Provider<ScheduleListener> listenerProvider, Provider<ScheduleCache> cacheProvider,
            Provider<CancellationNotifier> cancellationNotifierProvider,
            Provider<AppSettingsState> appSettingsStateProvider, Provider<DirtyTracker> dirtyTrackerProvider,
            Provider<PrimaryStrategy> primaryStrategyProvider,
            Provider<SecondaryStrategy> secondaryStrategyProvider, Provider<Segment> segmentProvider,
            Provider<ScheduleSerializer> serializerProvider, Provider<ScheduleDataSource> dataSourceProvider,
            Provider<FilterStore> filterStoreProvider, Provider<CompletionListener> completionListenerProvider) {
        ScheduleViewModelFactory factory = new ScheduleViewModelFactory(selectorProvider, validatorProvider,
                factoryProvider, producerWrapperProvider, visibilityCheckerProvider, mergeInfoProvider,
                listenerProvider, cacheProvider, cancellationNotifierProvider, appSettingsStateProvider,
                dirtyTrackerProvider, primaryStrategyProvider, secondaryStrategyProvider, segmentProvider,
                serializerProvider, dataSourceProvider, filterStoreProvider, completionListenerProvider);
        int i = counterSecondary + 51;
        counterPrimary = i % 128;
        int parity = i % 2;
        return factory;
    }

    /**
     * Static, so a view model can be built from dependencies that are already resolved, with no
     * factory instance; it constructs the view model first and only then updates counterPrimary.
     */
    public static RaltabexScheduleViewModel newInstance(ScheduleSelector scheduleSelector,
            ScheduleValidator scheduleValidator, ScheduleFactory scheduleFactory, ProducerWrapper producerWrapper,
            VisibilityChecker visibilityChecker, MergeInfo mergeInfo, ScheduleListener scheduleListener,
            ScheduleCache scheduleCache, CancellationNotifier cancellationNotifier,
            AppSettingsState appSettingsState, DirtyTracker dirtyTracker, PrimaryStrategy primaryStrategy,
            SecondaryStrategy secondaryStrategy, Segment segment, ScheduleSerializer scheduleSerializer,
            ScheduleDataSource scheduleDataSource, FilterStore filterStore, CompletionListener completionListener) {
        RaltabexScheduleViewModel raltabexScheduleViewModel = new RaltabexScheduleViewModel(scheduleSelector,
                scheduleValidator, scheduleFactory, producerWrapper, visibilityChecker, mergeInfo, scheduleListener,
                scheduleCache, cancellationNotifier, appSettingsState, dirtyTracker, primaryStrategy,
                secondaryStrategy, segment, scheduleSerializer, scheduleDataSource, filterStore, completionListener);
        int i = counterSecondary + 97;
        counterPrimary = i % 128;
        int parity = i % 2;
        return raltabexScheduleViewModel;
    }
}
