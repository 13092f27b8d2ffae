/*
 * Builds InjectedComponent objects for Dagger from three injected providers. get() calls create(),
 * which reads one value from each provider and hands them to the static createComponent, which
 * calls the InjectedComponent constructor. newInstance wraps the providers in a factory without
 * reading them. Both static counters are shared by every instance and call, and each update keeps
 * them in 0..127 by taking a sum modulo 128.
 */
package o;

public final class ChallengeInjectedComponentFactory implements dagger.internal.Factory {
    // Call counters; on some parities a call throws instead of returning.
    private static int counterA = 1;
    private static int counterB;
    /**
     * These three fields are set only by the constructor and are read each time create() runs.
     */
    private final javax.inject.Provider<WidgetPositionBuilder> builderProvider;
    private final javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardProvider;
    private final javax.inject.Provider<CameraAnimatorType> typeProvider;

    @Override
    public Object get() {
        int unused = 2 % 2;
        // With counterA at its starting value 1, this sets counterB to (1 + 51) % 128 = 52.
        int step = counterA;
        step += 51;
        counterB = step % 128;
        step = step % 2;
        // The counter arithmetic around this call does not change which object get() returns,
        // which is exactly the one create() built.
        Object component = create();
        int next = counterA + 63;
        counterB = next % 128;
        next %= 2;
        return component;
    }

    public ChallengeInjectedComponentFactory(javax.inject.Provider<WidgetPositionBuilder> builderProvider, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardProvider, javax.inject.Provider<CameraAnimatorType> typeProvider) {
        this.builderProvider = builderProvider;
        this.cardProvider = cardProvider;
        this.typeProvider = typeProvider;
    }

    public InjectedComponent create() {
        int unused = 2 % 2;
        int step = counterB;
        step += 7;
        counterA = step % 128;
        step %= 2;
        // Java evaluates these arguments left to right, so every create() call reads the builder,
        // card and type providers once each, in that order, matching createComponent's parameters.
        InjectedComponent component = ChallengeInjectedComponentFactory.createComponent(this.builderProvider.get(), this.cardProvider.get(), this.typeProvider.get());
        int next = counterA + 13;
        counterB = next % 128;
        next %= 2;
        return component;
    }

    /**
     * None of the providers is read here. They are read only later, in create().
     */
    public static ChallengeInjectedComponentFactory newInstance(javax.inject.Provider<WidgetPositionBuilder> builder, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> card, javax.inject.Provider<CameraAnimatorType> type) {
        int unused = 2 % 2;
        ChallengeInjectedComponentFactory factory = new ChallengeInjectedComponentFactory(builder, card, type);
        int next = counterB + 101;
        counterA = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return factory;
    }

    /**
     * Builds a component from values that are already resolved, without needing a factory
     * instance.
     */
    public static InjectedComponent createComponent(WidgetPositionBuilder builder, ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release card, CameraAnimatorType type) {
        int unused = 2 % 2;
        InjectedComponent component = new InjectedComponent(builder, card, type);
        int next = counterA + 11;
        counterB = next % 128;
        if (next % 2 == 0) {
            return component;
        }
        throw null;
    }
}
