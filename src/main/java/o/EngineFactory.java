/*
 * Dagger factory that builds an Engine from eight providers, one per dependency. The constructor
 * or create() stores the providers. get() goes through buildEngine(), which reads each provider at
 * call time and passes the values to newInstance, where the Engine constructor runs. Static seed
 * and step counters are shared by all instances, and every method except the constructor rewrites
 * one of them modulo 128.
 */
package o;

import javax.inject.Provider;

public final class EngineFactory implements dagger.internal.Factory
{
    private static int seed = 1;
    private static int step;
    /**
     * Providers are kept rather than values, so every build asks them again. Whether a build gets
     * a fresh or a shared object depends on each provider's own binding.
     */
    private final Provider<EngineState> stateProvider;
    private final Provider<EngineSession> sessionProvider;
    private final Provider<EngineLogger> loggerProvider;
    private final Provider<EngineCache> cacheProvider;
    private final Provider<EngineRepository> repositoryProvider;
    private final Provider<EngineDispatcher> dispatcherProvider;
    private final Provider<EngineAnalytics> analyticsProvider;
    private final Provider<EngineTracker> trackerProvider;
    
    @Override
    public Object get() {
        final int n = 2 % 2;
        final int n2 = EngineFactory.seed + 101;
        EngineFactory.step = n2 % 128;
        if (n2 % 2 != 0) {
            final Engine engine = this.buildEngine();
            throw null;
        }
        return this.buildEngine();
    }
    
    public EngineFactory(final Provider<EngineState> stateProvider, final Provider<EngineSession> sessionProvider, final Provider<EngineLogger> loggerProvider, final Provider<EngineCache> cacheProvider, final Provider<EngineRepository> repositoryProvider, final Provider<EngineDispatcher> dispatcherProvider, final Provider<EngineAnalytics> analyticsProvider, final Provider<EngineTracker> trackerProvider) {
        this.stateProvider = stateProvider;
        this.sessionProvider = sessionProvider;
        this.loggerProvider = loggerProvider;
        this.cacheProvider = cacheProvider;
        this.repositoryProvider = repositoryProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.analyticsProvider = analyticsProvider;
        this.trackerProvider = trackerProvider;
    }
    
    public Engine buildEngine() {
        final int n = 2 % 2;
        final int n2 = EngineFactory.seed + 55;
        EngineFactory.step = n2 % 128;
        final int n3 = n2 % 2;
        // Providers are read in constructor-parameter order: state, session, logger, cache,
        // repository, dispatcher, analytics, tracker. A provider that throws stops the build
        // before any Engine is constructed.
        final Engine engine = newInstance(this.stateProvider.get(), this.sessionProvider.get(), this.loggerProvider.get(), this.cacheProvider.get(), this.repositoryProvider.get(), this.dispatcherProvider.get(), this.analyticsProvider.get(), this.trackerProvider.get());
        final int n4 = EngineFactory.seed + 49;
        EngineFactory.step = n4 % 128;
        if (n4 % 2 == 0) {
            return engine;
        }
        throw null;
    }
    
    /**
     * Static entry point used in place of the constructor. It also sets seed from the current
     * step, so a step of 39 gives a seed of 40.
     */
    public static EngineFactory create(final Provider<EngineState> provider, final Provider<EngineSession> provider2, final Provider<EngineLogger> provider3, final Provider<EngineCache> provider4, final Provider<EngineRepository> provider5, final Provider<EngineDispatcher> provider6, final Provider<EngineAnalytics> provider7, final Provider<EngineTracker> provider8) {
        final int n = 2 % 2;
        final EngineFactory engineFactory = new EngineFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
        final int current = EngineFactory.step;
        EngineFactory.seed = (current + 1) % 128;
        final int n2 = (current + 71) % 2;
        return engineFactory;
    }
    
    /**
     * Builds an Engine from ready values with no providers involved, so it can be used outside the
     * graph. It sets step to (seed + 39) mod 128; for example, seed 1 gives 40.
     */
    public static Engine newInstance(final EngineState state, final EngineSession session, final EngineLogger logger, final EngineCache cache, final EngineRepository repository, final EngineDispatcher dispatcher, final EngineAnalytics analytics, final EngineTracker tracker) {
        final int n = 2 % 2;
        final Engine engine = new Engine(state, session, logger, cache, repository, dispatcher, analytics, tracker);
        final int current = EngineFactory.seed;
        EngineFactory.step = (current + 39) % 128;
        final int n2 = (current + 15) % 2;
        return engine;
    }
}
