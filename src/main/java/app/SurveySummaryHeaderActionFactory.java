/*
 * Creates SurveySummaryHeaderAction objects for Dagger from a provider of the survey summary
 * header handler. get calls buildLambda, which takes one handler from the provider and passes it
 * to the static newLambda, which wraps it in a new action. Each get therefore queries the provider
 * again.
 */
package app;

public final class SurveySummaryHeaderActionFactory implements dagger.internal.Factory {
    // Counters behind the obfuscator's opaque branch checks.
    private static int stateA;
    private static int stateB = 1;
    private final javax.inject.Provider<SurveySummaryHeaderHandler> handlerProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = stateB + 3;
        stateA = i1 % 128;
        SurveySummaryHeaderAction action;
        if (i1 % 2 != 0) {
            action = buildLambda();
            int i2 = 43 / 0;
        } else {
            action = buildLambda();
        }
        int i2 = stateB + 13;
        stateA = i2 % 128;
        int i3 = i2 % 2;
        return action;
    }

    public SurveySummaryHeaderActionFactory(javax.inject.Provider<SurveySummaryHeaderHandler> provider) {
        this.handlerProvider = provider;
    }

    /**
     * Queries the provider exactly once and wraps the resulting handler.
     */
    public SurveySummaryHeaderAction buildLambda() {
        int i = 2 % 2;
        int i1 = stateB + 87;
        stateA = i1 % 128;
        int i2 = i1 % 2;
        SurveySummaryHeaderAction action = newLambda(this.handlerProvider.get());
        int i3 = stateA + 103;
        stateB = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 65 / 0;
        }
        return action;
    }

    /**
     * Only wraps the provider. Nothing is resolved until get is called, so a null provider fails
     * with NullPointerException at that point, not here.
     */
    public static SurveySummaryHeaderActionFactory create(javax.inject.Provider<SurveySummaryHeaderHandler> provider) {
        int i = 2 % 2;
        SurveySummaryHeaderActionFactory factory = new SurveySummaryHeaderActionFactory(provider);
        int i1 = stateB + 107;
        stateA = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 47 / 0;
        }
        return factory;
    }

    /**
     * Builds an action around a handler the caller already holds, without going through a
     * provider.
     */
    public static SurveySummaryHeaderAction newLambda(SurveySummaryHeaderHandler handler) {
        int i = 2 % 2;
        SurveySummaryHeaderAction action = new SurveySummaryHeaderAction(handler);
        int i1 = stateB + 77;
        stateA = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return action;
    }
}
