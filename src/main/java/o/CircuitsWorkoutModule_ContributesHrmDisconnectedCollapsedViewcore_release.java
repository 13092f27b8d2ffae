/*
 * Builds HrmDisconnectedView instances from six injected dependencies. get() calls newView(),
 * which resolves every provider and passes the values to the static createView(), where the view
 * is constructed. create() builds the factory. The static counters flowState and flowSeed are
 * shared across instances and updated modulo 128 around each call.
 */
package o;

public final class CircuitsWorkoutModule_ContributesHrmDisconnectedCollapsedViewcore_release implements ProvisionFactory {
    // Counters driving the opaque branch checks below.
    private static int flowState;
    private static int flowSeed = 1;
    /**
     * activityProvider is resolved at each newView() call. The view therefore receives whatever
     * FragmentActivity the provider returns at that moment, not one captured when the factory was
     * built.
     */
    private final javax.inject.Provider<androidx.fragment.app.FragmentActivity> activityProvider;
    private final javax.inject.Provider<AppEventCollection> collectionProvider;
    private final javax.inject.Provider<PolarisHrmCheck> connectionProvider;
    private final javax.inject.Provider<FirstPartyHrmCheck> frameProvider;
    private final javax.inject.Provider<PolarisHrmProcessor> hashtagProvider;
    private final javax.inject.Provider<HrmMonitor> descriptorProvider;

    /**
     * The constructor order is monitor, event collection, first-party check, Polaris check,
     * processor, activity. This differs from the order of the field declarations, but create() and
     * createView() use the same order and pass values by position, so go by type when matching
     * arguments to fields.
     */
    public CircuitsWorkoutModule_ContributesHrmDisconnectedCollapsedViewcore_release(javax.inject.Provider<HrmMonitor> provider, javax.inject.Provider<AppEventCollection> provider2, javax.inject.Provider<FirstPartyHrmCheck> provider3, javax.inject.Provider<PolarisHrmCheck> provider4, javax.inject.Provider<PolarisHrmProcessor> provider5, javax.inject.Provider<androidx.fragment.app.FragmentActivity> provider6) {
        this.descriptorProvider = provider;
        this.collectionProvider = provider2;
        this.frameProvider = provider3;
        this.connectionProvider = provider4;
        this.hashtagProvider = provider5;
        this.activityProvider = provider6;
    }

    public HrmDisconnectedView newView() {
        int i = 2 % 2;
        int i2 = flowState + 59;
        flowSeed = i2 % 128;
        int i3 = i2 % 2;
        // All six providers are resolved here, once per view built, in the same order as
        // createView's parameters.
        HrmDisconnectedView hrmDisconnectedView = createView(this.descriptorProvider.get(), this.collectionProvider.get(), this.frameProvider.get(), this.connectionProvider.get(), this.hashtagProvider.get(), this.activityProvider.get());
        int i4 = flowState + 81;
        flowSeed = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 9 / 0;
        }
        return hrmDisconnectedView;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = flowState + 35;
        flowSeed = i2 % 128;
        int i3 = i2 % 2;
        // get() returns newView()'s result unchanged. It exists so the factory can be used through
        // the untyped ProvisionFactory interface.
        HrmDisconnectedView hrmDisconnectedView = newView();
        int i4 = flowState + 5;
        flowSeed = i4 % 128;
        int i5 = i4 % 2;
        return hrmDisconnectedView;
    }

    /**
     * create() only calls the constructor with the six providers in the same order and returns the
     * new factory.
     */
    public static CircuitsWorkoutModule_ContributesHrmDisconnectedCollapsedViewcore_release create(javax.inject.Provider<HrmMonitor> provider, javax.inject.Provider<AppEventCollection> provider2, javax.inject.Provider<FirstPartyHrmCheck> provider3, javax.inject.Provider<PolarisHrmCheck> provider4, javax.inject.Provider<PolarisHrmProcessor> provider5, javax.inject.Provider<androidx.fragment.app.FragmentActivity> provider6) {
        int i = 2 % 2;
        CircuitsWorkoutModule_ContributesHrmDisconnectedCollapsedViewcore_release factory = new CircuitsWorkoutModule_ContributesHrmDisconnectedCollapsedViewcore_release(provider, provider2, provider3, provider4, provider5, provider6);
        int i2 = flowState + 53;
        flowSeed = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return factory;
    }

    /**
     * Some parameter names differ from their types (userProfileService holds an
     * AppEventCollection), so rely on the types. All values go to the HrmDisconnectedView
     * constructor unchanged.
     */
    public static HrmDisconnectedView createView(HrmMonitor hrmMonitor, AppEventCollection userProfileService, FirstPartyHrmCheck isFirstPartyHeartRateMonitor, PolarisHrmCheck isPolarisHeartRateMonitor, PolarisHrmProcessor polarisHrmProcessor, androidx.fragment.app.FragmentActivity activity) {
        int i = 2 % 2;
        HrmDisconnectedView hrmDisconnectedView = new HrmDisconnectedView(hrmMonitor, userProfileService, isFirstPartyHeartRateMonitor, isPolarisHeartRateMonitor, polarisHrmProcessor, activity);
        int i2 = flowSeed + 123;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        return hrmDisconnectedView;
    }
}
