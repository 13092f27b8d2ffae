/*
 * Supplies the AppDependency that AppModule produces: get delegates to provideDependency, which
 * hands the stored module to the static provide, and provide wraps the module's result in
 * ProvisionChecks.checkProvided. create builds a factory around a module. Each method also moves
 * the static counters flowSeed and flowState by a fixed step modulo 128. Because those counters
 * are shared by every instance, whether a call returns or throws depends on which calls ran before
 * it.
 */
package common;

public final class AppDependencyFactory implements dagger.internal.Factory {
    // Branch counters; the throwing paths below depend on their parity.
    private static int flowSeed = 1;
    private static int flowState;
    private final com.calmevan.callisto.dagger.AppModule appModule;

    public AppDependencyFactory(com.calmevan.callisto.dagger.AppModule appModule) {
        this.appModule = appModule;
    }

    @Override // common.InstanceFactory
    public Object get() {
        int zero = 2 % 2;
        int step = flowState + 117;
        flowSeed = step % 128;
        // From flowState 0 the step is 117, which is odd, so the value is returned. An even step
        // throws NullPointerException, but only after provideDependency has already run.
        if (step % 2 == 0) {
            provideDependency();
            ((Object) null).hashCode();
            throw null;
        }
        return provideDependency();
    }

    public AppDependency provideDependency() {
        int zero = 2 % 2;
        int step = flowState + 93;
        flowSeed = step % 128;
        if (step % 2 == 0) {
            provide(this.appModule);
            throw null;
        }
        AppDependency dependency = provide(this.appModule);
        int nextStep = flowState + 109;
        flowSeed = nextStep % 128;
        int nextParity = nextStep % 2;
        return dependency;
    }

    public static AppDependencyFactory create(com.calmevan.callisto.dagger.AppModule appModule) {
        int zero = 2 % 2;
        AppDependencyFactory factory = new AppDependencyFactory(appModule);
        int step = flowSeed + 93;
        flowState = step % 128;
        int parity = step % 2;
        return factory;
    }

    public static AppDependency provide(com.calmevan.callisto.dagger.AppModule appModule) {
        int zero = 2 % 2;
        // From a fresh start, get has set flowSeed to 117, so this step is 210 with parity 0, and
        // flowState becomes 82. An odd parity raises ArithmeticException after the module has
        // already been called.
        int step = flowSeed + 93;
        flowState = step % 128;
        int parity = step % 2;
        // Calling through a null appModule fails here with NullPointerException.
        AppDependency dependency = ProvisionChecks.checkProvided(appModule.provideAppDependency());
        if (parity != 0) {
            int failure = 10 / 0;
        }
        int nextStep = flowState + 97;
        flowSeed = nextStep % 128;
        int nextParity = nextStep % 2;
        return dependency;
    }
}
