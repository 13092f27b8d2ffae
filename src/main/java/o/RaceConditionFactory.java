/*
 * Dagger factory that builds a Condition from a ConditionSource supplied by a provider. get calls
 * createCondition, which fetches the source from the provider on each call and passes it to the
 * static newCondition, so every get yields a new Condition. create wraps a provider in a new
 * factory without reading it.
 */
package o;

public final class RaceConditionFactory implements dagger.internal.Factory {
    // Opaque counters that only gate unreachable branches.
    private static int stateA = 1;
    private static int stateB = 0;

    /**
     * Supplies the ConditionSource handed to each new Condition; read on every createCondition
     * call.
     */
    private final javax.inject.Provider<ConditionSource> companionProvider;

    @Override
    public Object get() {
        int unused = 2 % 2;
        int i = stateB + 111;
        stateA = i % 128;
        int i2 = i % 2;
        Condition createCondition = createCondition();
        if (i2 == 0) {
            int i3 = 63 / 0;
        }
        return createCondition;
    }

    public RaceConditionFactory(javax.inject.Provider<ConditionSource> provider) {
        this.companionProvider = provider;
    }

    public Condition createCondition() {
        int unused = 2 % 2;
        int i = stateB + 23;
        stateA = i % 128;
        if (i % 2 == 0) {
            newCondition(this.companionProvider.get());
            throw null;
        }
        // The provider is read here, so an exception from it surfaces through get.
        Condition newCondition = newCondition(this.companionProvider.get());
        int i2 = stateB + 9;
        stateA = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return newCondition;
    }

    public static RaceConditionFactory create(javax.inject.Provider<ConditionSource> provider) {
        int unused = 2 % 2;
        RaceConditionFactory raceConditionFactory = new RaceConditionFactory(provider);
        int i = stateB + 45;
        stateA = i % 128;
        int i2 = i % 2;
        return raceConditionFactory;
    }

    /**
     * Static builder for callers that already hold a ConditionSource and need no factory.
     */
    public static Condition newCondition(ConditionSource conditionSource) {
        int unused = 2 % 2;
        Condition condition = new Condition(conditionSource);
        int i = stateA + 61;
        stateB = i % 128;
        int i2 = i % 2;
        return condition;
    }
}
