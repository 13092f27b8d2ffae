/*
 * Builds an ActivityTracer for dependency injection from nine providers: a ScreenSettings setting
 * store, an activity state source, six tracers and the FragmentActivity. The constructor or the
 * static create method stores the providers. get delegates to createImpl, which asks each provider
 * for a value once per call. It hands those values in a fixed order to newInstance, which calls
 * the ActivityTracer constructor. Nothing is cached, so every get builds a new tracer, and whether
 * its dependencies are shared is up to the providers passed in.
 */
package o;

import androidx.fragment.app.FragmentActivity;

public final class ActivityTracerFactory implements ProvisionFactory {
    // evenCounter always stays even and oddCounter odd, so the guarded branches below never run.
    private static int evenCounter;
    private static int oddCounter = 1;
    /**
     * The fields are declared in a different order from the constructor parameters. Only the names
     * pair each parameter with its field, so any reordering of parameters must keep the
     * assignments matched by name.
     */
    private final javax.inject.Provider<ProcessStatsTracer> processStatsTracerProvider;
    private final javax.inject.Provider<RequestTracer> requestTracerProvider;
    private final javax.inject.Provider<DebugTracer> debugTracerProvider;
    private final javax.inject.Provider<FragmentActivity> activityProvider;
    private final javax.inject.Provider<SettingStore<ScreenSettings>> settingStoreProvider;
    private final javax.inject.Provider<ActivityStateSource> activityStateProvider;
    private final javax.inject.Provider<ErrorTracer> errorTracerProvider;
    private final javax.inject.Provider<SessionTracer> sessionTracerProvider;
    private final javax.inject.Provider<RenderTracer> renderTracerProvider;

    public ActivityTracerFactory(javax.inject.Provider<SettingStore<ScreenSettings>> settingStoreProvider, javax.inject.Provider<ActivityStateSource> activityStateProvider, javax.inject.Provider<RequestTracer> requestTracerProvider, javax.inject.Provider<ErrorTracer> errorTracerProvider, javax.inject.Provider<SessionTracer> sessionTracerProvider, javax.inject.Provider<RenderTracer> renderTracerProvider, javax.inject.Provider<ProcessStatsTracer> processStatsTracerProvider, javax.inject.Provider<DebugTracer> debugTracerProvider, javax.inject.Provider<FragmentActivity> activityProvider) {
        this.settingStoreProvider = settingStoreProvider;
        this.activityStateProvider = activityStateProvider;
        this.requestTracerProvider = requestTracerProvider;
        this.errorTracerProvider = errorTracerProvider;
        this.sessionTracerProvider = sessionTracerProvider;
        this.renderTracerProvider = renderTracerProvider;
        this.processStatsTracerProvider = processStatsTracerProvider;
        this.debugTracerProvider = debugTracerProvider;
        this.activityProvider = activityProvider;
    }

    @Override
    public Object get() {
        int zero = 2 % 2;
        int step = evenCounter + 85;
        oddCounter = step % 128;
        if (step % 2 == 0) {
            createImpl();
            ((Object) null).hashCode();
            throw null;
        }
        ActivityTracer tracer = createImpl();
        int nextStep = evenCounter + 39;
        oddCounter = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return tracer;
    }

    /**
     * Calls get on each provider in the order the ActivityTracer constructor expects: settings,
     * activity state, request, error, session, render, process stats, debug, activity. If any
     * provider throws, no tracer is built.
     */
    public ActivityTracer createImpl() {
        int zero = 2 % 2;
        int step = evenCounter + 37;
        oddCounter = step % 128;
        int parity = step % 2;
        ActivityTracer tracer = newInstance(this.settingStoreProvider.get(), this.activityStateProvider.get(), this.requestTracerProvider.get(), this.errorTracerProvider.get(), this.sessionTracerProvider.get(), this.renderTracerProvider.get(), this.processStatsTracerProvider.get(), this.debugTracerProvider.get(), this.activityProvider.get());
        int nextStep = evenCounter + 51;
        oddCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return tracer;
    }

    /**
     * Static entry point that does the same as the constructor. Its argument order matches the
     * constructor, not the field declarations.
     */
    public static ActivityTracerFactory create(javax.inject.Provider<SettingStore<ScreenSettings>> settingStoreProvider, javax.inject.Provider<ActivityStateSource> activityStateProvider, javax.inject.Provider<RequestTracer> requestTracerProvider, javax.inject.Provider<ErrorTracer> errorTracerProvider, javax.inject.Provider<SessionTracer> sessionTracerProvider, javax.inject.Provider<RenderTracer> renderTracerProvider, javax.inject.Provider<ProcessStatsTracer> processStatsTracerProvider, javax.inject.Provider<DebugTracer> debugTracerProvider, javax.inject.Provider<FragmentActivity> activityProvider) {
        int zero = 2 % 2;
        ActivityTracerFactory factory = new ActivityTracerFactory(settingStoreProvider, activityStateProvider, requestTracerProvider, errorTracerProvider, sessionTracerProvider, renderTracerProvider, processStatsTracerProvider, debugTracerProvider, activityProvider);
        int step = evenCounter + 89;
        oddCounter = step % 128;
        int parity = step % 2;
        return factory;
    }

    /**
     * Builds the tracer from ready values without any provider, so a caller that already holds the
     * dependencies needs no factory instance.
     */
    public static ActivityTracer newInstance(SettingStore<ScreenSettings> settingStore, ActivityStateSource activityStateSource, RequestTracer requestTracer, ErrorTracer errorTracer, SessionTracer sessionTracer, RenderTracer renderTracer, ProcessStatsTracer processStatsTracer, DebugTracer debugTracer, FragmentActivity fragmentActivity) {
        int zero = 2 % 2;
        ActivityTracer tracer = new ActivityTracer(settingStore, activityStateSource, requestTracer, errorTracer, sessionTracer, renderTracer, processStatsTracer, debugTracer, fragmentActivity);
        int step = oddCounter + 25;
        evenCounter = step % 128;
        int parity = step % 2;
        return tracer;
    }
}
