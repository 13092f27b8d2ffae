/*
 * Builds a CallistoIntrospector by asking a CallistoServiceModule for one, using a platform and a
 * service dependency taken from two providers. create only stores the module and providers in a
 * new factory. get delegates to createIntrospector, which fetches values from both providers and
 * hands them to buildIntrospector. buildIntrospector passes the module's product through
 * ProvisionChecks.checkProvided before returning it. The two static counters are shared by every
 * instance of this factory.
 */
package app;

import com.calmevan.callisto.dagger.CallistoServiceModule;

public final class CallistoIntrospectorFactory implements InstanceFactory {
    /**
     * Source of provideIntrospector, kept for the factory's lifetime and reused on every build.
     */
    private final CallistoServiceModule module;
    private final javax.inject.Provider<TargetConscryptPlatform> platformProvider;
    private final javax.inject.Provider<ServiceDependency> valueProvider;

    private static int stateCounter = 1;
    private static int lastState;

    @Override public Object get() {
        int guard = 2 % 2;
        int next = lastState + 21;
        stateCounter = next % 128;
        int nextParity = next % 2;
        CallistoIntrospector introspector = createIntrospector();
        int after = stateCounter + 107;
        lastState = after % 128;
        if (after % 2 != 0) throw null;
        return introspector;
    }

    public CallistoIntrospectorFactory(CallistoServiceModule module, javax.inject.Provider<TargetConscryptPlatform> platformProvider,
                                       javax.inject.Provider<ServiceDependency> valueProvider) {
        this.module = module;
        this.platformProvider = platformProvider;
        this.valueProvider = valueProvider;
    }

    public CallistoIntrospector createIntrospector() {
        int guard = 2 % 2;
        int next = lastState + 117;
        stateCounter = next % 128;
        if (next % 2 == 0) {
            buildIntrospector(module, platformProvider.get(), valueProvider.get());
            Object unused = null;
            unused.hashCode();
            throw null;
        } else {
            // Both providers are queried anew on each call, so each introspector is built from
            // whatever platform and dependency they supply at that moment.
            CallistoIntrospector introspector = buildIntrospector(module, platformProvider.get(), valueProvider.get());
            int nextState = lastState + 63;
            stateCounter = nextState % 128;
            if (nextState % 2 == 0) {
                int unused = 45 / 0;
            }
            return introspector;
        }
    }

    /**
     * Stores the three arguments and nothing more; no provider is queried until createIntrospector
     * runs.
     */
    public static CallistoIntrospectorFactory create(CallistoServiceModule module,
                                                     javax.inject.Provider<TargetConscryptPlatform> platformProvider,
                                                     javax.inject.Provider<ServiceDependency> valueProvider) {
        int guard = 2 % 2;
        CallistoIntrospectorFactory interval = new CallistoIntrospectorFactory(module, platformProvider, valueProvider);
        int next = stateCounter + 117;
        lastState = next % 128;
        int nextParity = next % 2;
        return interval;
    }

    public static CallistoIntrospector buildIntrospector(CallistoServiceModule module,
                                                         TargetConscryptPlatform platform,
                                                         ServiceDependency value) {
        int guard = 2 % 2;
        int next = stateCounter + 55;
        lastState = next % 128;
        int nextParity = next % 2;
        // Static, so a caller that already holds the module and both values can build an
        // introspector without a factory or providers; the module's product goes through
        // ProvisionChecks.checkProvided before it is returned.
        CallistoIntrospector introspector = ProvisionChecks.checkProvided(module.provideIntrospector(platform, value));
        int after = lastState + 5;
        stateCounter = after % 128;
        if (after % 2 == 0) {
            Object unused = null;
            unused.hashCode();
            throw null;
        } else {
            return introspector;
        }
    }
}
