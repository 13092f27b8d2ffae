/*
 * Dagger factory that builds InjectedComponent from a single ComponentDependency provider. get
 * calls createBuilder, which passes provider.get() to the static newBuilder helper, and create is
 * the static constructor. Each method also steps two static counters, shared across instances and
 * kept modulo 128.
 */
package app;

public final class InjectedComponentFactory implements dagger.internal.Factory {
    private static int staticCounterA = 1;
    private static int staticCounterB;
    private final javax.inject.Provider<ComponentDependency> provider;

    @Override
    public Object get() {
        int unused = 2 % 2;
        int step = staticCounterB + 37;
        staticCounterA = step % 128;
        int stepParity = step % 2;
        InjectedComponent createBuilder = createBuilder();
        int nextStep = staticCounterA + 51;
        staticCounterB = nextStep % 128;
        int nextStepParity = nextStep % 2;
        return createBuilder;
    }

    public InjectedComponentFactory(javax.inject.Provider<ComponentDependency> provider) {
        this.provider = provider;
    }

    public InjectedComponent createBuilder() {
        int unused = 2 % 2;
        int step = staticCounterA + 63;
        staticCounterB = step % 128;
        // Because 63 is odd, step is odd exactly when staticCounterA is even. Traced from the
        // start: get sets A=0+37=37, so step=100, which is even, and the plain return path runs.
        if (step % 2 != 0) {
            // Inside this branch, provider.get() and newBuilder still run once before the
            // exception.
            newBuilder(provider.get());
            // Deliberate trap branch: always throws.
            ((Object) null).hashCode();
            throw null;
        }
        return newBuilder(provider.get());
    }

    public static InjectedComponentFactory create(javax.inject.Provider<ComponentDependency> provider) {
        int unused = 2 % 2;
        InjectedComponentFactory factory = new InjectedComponentFactory(provider);
        int step = staticCounterA + 67;
        staticCounterB = step % 128;
        int stepParity = step % 2;
        return factory;
    }

    public static InjectedComponent newBuilder(ComponentDependency dependency) {
        int unused = 2 % 2;
        InjectedComponent component = new InjectedComponent(dependency);
        int step = staticCounterA + 121;
        staticCounterB = step % 128;
        int stepParity = step % 2;
        return component;
    }
}
