/*
 * A Dagger Factory that yields a Set of ControllerBuilder built from thirty-one injected
 * providers. get delegates to createSet, which calls get on every provider in field order and
 * hands the results to the static buildSet. buildSet passes them, in the same order, to
 * SharedActivityModule.Providers.provideControllerBuilders and wraps the returned set with
 * SetWrapper.wrap. Providers are resolved again on every call, so whether two sets share instances
 * depends only on the providers. The static create builds an instance from the same thirty-one
 * providers, in the same order as the constructor.
 */
package o;

import com.calmevan.callisto.dagger.SharedActivityModule;

import java.util.Set;

import javax.inject.Provider;

public final class ControllerSetFactory implements dagger.internal.Factory {
    private static int stateCounter = 0;
    private static int stateSeed = 1;
    /**
     * The thirty-one provider fields from here on are declared in the same order as the
     * constructor and buildSet parameters. createSet resolves them in that order.
     */
    private final Provider<InactiveSource> inactiveProvider;
    private final Provider<PollingTimeSource> pollingTimeProvider;
    private final Provider<ClientHandle> clientProvider;
    private final Provider<ThresholdSource> thresholdProvider;
    private final Provider<ActivityHandle> activityProvider;
    private final Provider<PluginRegistrar> pluginRegistrarProvider;
    private final Provider<MeasureSpecSource> specProvider;
    private final Provider<ControllerAttacher> controllerAttacherProvider;
    private final Provider<HierarchyHolder> hierarchyProvider;
    private final Provider<ViewHolder> viewProvider;
    /**
     * accessCounter supplies the InitializedSource given to buildSet as its eleventh argument.
     */
    private final Provider<InitializedSource> accessCounter;
    private final Provider<PluginHandle> pluginHandleProvider;
    private final Provider<ValueCapture> valueCaptureProvider;
    private final Provider<EventTracker> trackerProvider;
    private final Provider<AdjustPolicy> adjustProvider;
    private final Provider<MeasureSpecUpdater> specUpdaterProvider;
    private final Provider<GuestPassUriHandler> handlerProvider;
    private final Provider<ControllerValidator> validatorProvider;
    private final Provider<FallbackDrawer> fallbackProvider;
    private final Provider<BackendProperties> propertiesProvider;
    private final Provider<AnimationBackend> backendProvider;
    private final Provider<GlobalVisibilityFlag> globalFlagProvider;
    private final Provider<InactivityListener> listenerProvider;
    private final Provider<Transition> transitionProvider;
    private final Provider<PollingTimeSetter> pollingTimeSetterProvider;
    private final Provider<VisibilityFlag> visibilityFlagProvider;
    private final Provider<AndroidClientHandle> androidClientProvider;
    private final Provider<AnimatorFactory> animatorProvider;
    private final Provider<ControllerBuilderSource> builderProvider;
    private final Provider<DetachListener> detachProvider;
    /**
     * appContext supplies the VisibilityHandler given to buildSet as its last argument.
     */
    private final Provider<VisibilityHandler> appContext;

    /**
     * Only stores each provider and calls none of them, so construction resolves nothing. provider
     * through provider31 map one-to-one, in order, onto the fields above. No provider is
     * null-checked here, so a null one fails only when createSet calls get on it.
     */
    public ControllerSetFactory(Provider<InactiveSource> provider, Provider<PollingTimeSource> provider2, Provider<ClientHandle> provider3, Provider<ThresholdSource> provider4, Provider<ActivityHandle> provider5, Provider<PluginRegistrar> provider6, Provider<MeasureSpecSource> provider7, Provider<ControllerAttacher> provider8, Provider<HierarchyHolder> provider9, Provider<ViewHolder> provider10, Provider<InitializedSource> provider11, Provider<PluginHandle> provider12, Provider<ValueCapture> provider13, Provider<EventTracker> provider14, Provider<AdjustPolicy> provider15, Provider<MeasureSpecUpdater> provider16, Provider<GuestPassUriHandler> provider17, Provider<ControllerValidator> provider18, Provider<FallbackDrawer> provider19, Provider<BackendProperties> provider20, Provider<AnimationBackend> provider21, Provider<GlobalVisibilityFlag> provider22, Provider<InactivityListener> provider23, Provider<Transition> provider24, Provider<PollingTimeSetter> provider25, Provider<VisibilityFlag> provider26, Provider<AndroidClientHandle> provider27, Provider<AnimatorFactory> provider28, Provider<ControllerBuilderSource> provider29, Provider<DetachListener> provider30, Provider<VisibilityHandler> provider31) {
        this.inactiveProvider = provider;
        this.pollingTimeProvider = provider2;
        this.clientProvider = provider3;
        this.thresholdProvider = provider4;
        this.activityProvider = provider5;
        this.pluginRegistrarProvider = provider6;
        this.specProvider = provider7;
        this.controllerAttacherProvider = provider8;
        this.hierarchyProvider = provider9;
        this.viewProvider = provider10;
        this.accessCounter = provider11;
        this.pluginHandleProvider = provider12;
        this.valueCaptureProvider = provider13;
        this.trackerProvider = provider14;
        this.adjustProvider = provider15;
        this.specUpdaterProvider = provider16;
        this.handlerProvider = provider17;
        this.validatorProvider = provider18;
        this.fallbackProvider = provider19;
        this.propertiesProvider = provider20;
        this.backendProvider = provider21;
        this.globalFlagProvider = provider22;
        this.listenerProvider = provider23;
        this.transitionProvider = provider24;
        this.pollingTimeSetterProvider = provider25;
        this.visibilityFlagProvider = provider26;
        this.androidClientProvider = provider27;
        this.animatorProvider = provider28;
        this.builderProvider = provider29;
        this.detachProvider = provider30;
        this.appContext = provider31;
    }

    /**
     * The raw Object return satisfies the untyped Factory interface. The value is the Set that
     * createSet builds, so callers must cast it.
     */
    @Override
    public Object get() {
        int i = stateSeed + 19;
        stateCounter = i % 128;
        int i1 = i % 2;
        Set<ControllerBuilder> set = createSet();
        int i2 = stateSeed + 91;
        stateCounter = i2 % 128;
        int i3 = i2 % 2;
        return set;
    }

    /**
     * Java evaluates the arguments left to right, so the providers are called in field order. If
     * one throws, the call aborts: the providers after it are not called and buildSet never runs.
     * Each call yields a new set from fresh get results.
     */
    public Set<ControllerBuilder> createSet() {
        int i = stateSeed + 107;
        stateCounter = i % 128;
        int i1 = i % 2;
        Set<ControllerBuilder> set = buildSet(this.inactiveProvider.get(), this.pollingTimeProvider.get(), this.clientProvider.get(), this.thresholdProvider.get(), this.activityProvider.get(), this.pluginRegistrarProvider.get(), this.specProvider.get(), this.controllerAttacherProvider.get(), this.hierarchyProvider.get(), this.viewProvider.get(), this.accessCounter.get(), this.pluginHandleProvider.get(), this.valueCaptureProvider.get(), this.trackerProvider.get(), this.adjustProvider.get(), this.specUpdaterProvider.get(), this.handlerProvider.get(), this.validatorProvider.get(), this.fallbackProvider.get(), this.propertiesProvider.get(), this.backendProvider.get(), this.globalFlagProvider.get(), this.listenerProvider.get(), this.transitionProvider.get(), this.pollingTimeSetterProvider.get(), this.visibilityFlagProvider.get(), this.androidClientProvider.get(), this.animatorProvider.get(), this.builderProvider.get(), this.detachProvider.get(), this.appContext.get());
        int i2 = stateSeed + 51;
        stateCounter = i2 % 128;
        int i3 = i2 % 2;
        return set;
    }

    /**
     * Takes the same thirty-one providers in the same positions as the constructor and passes them
     * straight through. Callers must keep that order, since each slot has a distinct type.
     */
    public static ControllerSetFactory create(Provider<InactiveSource> inactiveProvider, Provider<PollingTimeSource> provider2, Provider<ClientHandle> clientProvider, Provider<ThresholdSource> thresholdProvider, Provider<ActivityHandle> activityProvider, Provider<PluginRegistrar> pluginRegistrarProvider, Provider<MeasureSpecSource> provider7, Provider<ControllerAttacher> controllerAttacherProvider, Provider<HierarchyHolder> provider9, Provider<ViewHolder> viewProvider, Provider<InitializedSource> accessCounter, Provider<PluginHandle> provider12, Provider<ValueCapture> provider13, Provider<EventTracker> provider14, Provider<AdjustPolicy> provider15, Provider<MeasureSpecUpdater> provider16, Provider<GuestPassUriHandler> provider17, Provider<ControllerValidator> provider18, Provider<FallbackDrawer> provider19, Provider<BackendProperties> provider20, Provider<AnimationBackend> provider21, Provider<GlobalVisibilityFlag> provider22, Provider<InactivityListener> provider23, Provider<Transition> provider24, Provider<PollingTimeSetter> provider25, Provider<VisibilityFlag> provider26, Provider<AndroidClientHandle> provider27, Provider<AnimatorFactory> provider28, Provider<ControllerBuilderSource> provider29, Provider<DetachListener> provider30, Provider<VisibilityHandler> provider31) {
        ControllerSetFactory controllerSetFactory = new ControllerSetFactory(inactiveProvider, provider2, clientProvider, thresholdProvider, activityProvider, pluginRegistrarProvider, provider7, controllerAttacherProvider, provider9, viewProvider, accessCounter, provider12, provider13, provider14, provider15, provider16, provider17, provider18, provider19, provider20, provider21, provider22, provider23, provider24, provider25, provider26, provider27, provider28, provider29, provider30, provider31);
        int i;
        try {
            int i1 = stateSeed + 117;
            stateCounter = i1 % 128;
            i = i1 % 2 != 0 ? 0 : 1;
        } catch (Exception e) {
            throw e;
        }
        if (i != 0) {
            return controllerSetFactory;
        }
        // Deliberate null dereference on an odd counter value
        try {
            ((Object) null).hashCode();
            return controllerSetFactory;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Static, so a set can be built from plain values without any providers. The parameter names
     * do not match their types (for example, inactiveTrigger is an InactiveSource). What goes
     * where is fixed by type and position, not by name.
     */
    public static Set<ControllerBuilder> buildSet(InactiveSource inactiveTrigger, PollingTimeSource pollingTimeTrigger, ClientHandle fragmentTrigger, ThresholdSource resumeTrigger, ActivityHandle pauseTrigger, PluginRegistrar coldStartupTrigger, MeasureSpecSource orientationTrigger, ControllerAttacher controllerHandler, HierarchyHolder activityResultHandler, ViewHolder backPressedHandler, InitializedSource inactivityHandler, PluginHandle pollingTimeHandler, ValueCapture newIntentHandler, EventTracker fragmentHandler, AdjustPolicy resumeHandler, MeasureSpecUpdater pauseHandler, GuestPassUriHandler coldStartupHandler, ControllerValidator orientationHandler, FallbackDrawer multiWindowModeHandler, BackendProperties poppedOutModeHandler, AnimationBackend retainedFragmentHandle, GlobalVisibilityFlag viewHandle, InactivityListener firstMeasureHandle, Transition firstLayoutHandle, PollingTimeSetter measureHandle, VisibilityFlag layoutHandle, AndroidClientHandle creationContextHandle, AnimatorFactory drawHandle, ControllerBuilderSource fragmentRegistrar, DetachListener detachHandle, VisibilityHandler appContext) {
        int i = stateSeed + 41;
        stateCounter = i % 128;
        int i1 = i % 2;
        Set set;
        int counter;
        try {
            // All thirty-one arguments go to provideControllerBuilders in the order received, and
            // its result is passed through SetWrapper.wrap before it is returned. The catch only
            // rethrows, so an exception from either call reaches the caller unchanged.
            set = SetWrapper.wrap(SharedActivityModule.Providers.provideControllerBuilders(inactiveTrigger, pollingTimeTrigger, fragmentTrigger, resumeTrigger, pauseTrigger, coldStartupTrigger, orientationTrigger, controllerHandler, activityResultHandler, backPressedHandler, inactivityHandler, pollingTimeHandler, newIntentHandler, fragmentHandler, resumeHandler, pauseHandler, coldStartupHandler, orientationHandler, multiWindowModeHandler, poppedOutModeHandler, retainedFragmentHandle, viewHandle, firstMeasureHandle, firstLayoutHandle, measureHandle, layoutHandle, creationContextHandle, drawHandle, fragmentRegistrar, detachHandle, appContext));
            counter = stateCounter;
        } catch (Exception e) {
            throw e;
        }
        // stateSeed is derived from the stateCounter read after the build. For example, a counter
        // of 20 gives (20 + 57) % 128 = 77.
        int i2 = counter + 57;
        stateSeed = i2 % 128;
        int i3 = i2 % 2;
        return set;
    }
}
