/*
 * Dagger factory that builds an ActivityInstance from three injected providers. get() calls
 * create(), which takes one value from each provider and hands them to the static createActivity.
 * Two static counters shared by every instance are moved along modulo 128 on each of these calls.
 * Their parity decides whether a call returns or throws.
 */
package o;

public final class ActivityFactory implements dagger.internal.Factory {
    // Rolling counters whose parity guards the throwing branches below.
    private static int counter = 0;
    private static int state = 1;
    private final javax.inject.Provider<AnyDependency> anyProvider;
    private final javax.inject.Provider<CompanionDependency> companionProvider;
    private final javax.inject.Provider<TimerDependency> ktProvider;

    public static ActivityFactory of(javax.inject.Provider<AnyDependency> provider,
                                     javax.inject.Provider<CompanionDependency> provider2,
                                     javax.inject.Provider<TimerDependency> provider3) {
        boolean odd = (2 % 2) != 0;
        ActivityFactory activityFactory = new ActivityFactory(provider, provider2, provider3);
        state = (counter + 77) % 128;
        return activityFactory;
    }

    public static ActivityInstance createActivity(AnyDependency any, CompanionDependency companion, TimerDependency kt) {
        ActivityInstance result = new ActivityInstance(any, companion, kt);
        int next = counter + 15;
        state = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    public ActivityFactory(javax.inject.Provider<AnyDependency> anyProv,
                           javax.inject.Provider<CompanionDependency> compProv,
                           javax.inject.Provider<TimerDependency> ktProv) {
        this.anyProvider = anyProv;
        this.companionProvider = compProv;
        this.ktProvider = ktProv;
    }

    /**
     * Each call asks every provider for a value again, so each ActivityInstance gets whatever the
     * providers return at that moment.
     */
    public ActivityInstance create() {
        boolean odd = (2 % 2) != 0;
        counter = (state + 53) % 128;
        ActivityInstance result = createActivity(anyProvider.get(), companionProvider.get(), ktProvider.get());
        int next = counter + 69;
        state = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    /**
     * Starting from counter 0 and state 1, get() sets state to 23, create() sets counter to 76,
     * and createActivity sets state to 91, which is odd, so it returns. create() then computes
     * 145, stores state 17 (odd, so it returns), and get() leaves counter at 28.
     */
    @Override
    public Object get() {
        boolean odd = (2 % 2) != 0;
        state = (counter + 23) % 128;
        Object instance = create();
        counter = (state + 11) % 128;
        return instance;
    }
}
