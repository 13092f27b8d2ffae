/*
 * Supplies getDso objects through dependency injection. get() calls create(), which resolves the
 * CircularRevealFrameLayout and FragmentManager providers and passes both to the static
 * createDso(), which constructs the getDso. newProvider() builds the factory from the two
 * providers, while createDso() serves callers that already hold the resolved values. The static
 * counters stateA and stateB are shared by every instance and updated by each method except the
 * constructor.
 */
package o;

import androidx.fragment.app.FragmentManager;

public final class DsoProvider implements dagger.internal.Factory {
    private static int stateA = 0;
    private static int stateB = 1;
    private final javax.inject.Provider<CircularRevealFrameLayout> layoutProvider;
    private final javax.inject.Provider<FragmentManager> expressionProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = stateB + 83;
        stateA = i2 % 128;
        if (i2 % 2 != 0) {
            create();
            throw null;
        }
        getDso patternSymbolOptimizationEngine = create();
        int i3 = stateB + 69;
        stateA = i3 % 128;
        int i4 = i3 % 2;
        return patternSymbolOptimizationEngine;
    }

    public DsoProvider(javax.inject.Provider<CircularRevealFrameLayout> provider, javax.inject.Provider<FragmentManager> provider2) {
        this.layoutProvider = provider;
        this.expressionProvider = provider2;
    }

    public getDso create() {
        int i = 2 % 2;
        int i2 = stateA + 89;
        stateB = i2 % 128;
        int i3 = i2 % 2;
        // Resolves both providers on every call, the layout first and then the fragment manager,
        // so each create() returns a separate getDso.
        getDso patternSymbolOptimizationEngine = createDso(this.layoutProvider.get(), this.expressionProvider.get());
        int i4 = stateB + 23;
        stateA = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return patternSymbolOptimizationEngine;
    }

    public static DsoProvider newProvider(javax.inject.Provider<CircularRevealFrameLayout> provider, javax.inject.Provider<FragmentManager> provider2) {
        int i = 2 % 2;
        // Construction only captures the providers; no get() call happens until create() runs.
        DsoProvider patternSymbolOptimizationEngineProvider = new DsoProvider(provider, provider2);
        int i2 = stateA + 91;
        stateB = i2 % 128;
        int i3 = i2 % 2;
        return patternSymbolOptimizationEngineProvider;
    }

    public static getDso createDso(CircularRevealFrameLayout scoringProcessor, FragmentManager hmlScoringService) {
        int i = 2 % 2;
        getDso patternSymbolOptimizationEngine = new getDso(scoringProcessor, hmlScoringService);
        int i2 = stateA + 91;
        stateB = i2 % 128;
        int i3 = i2 % 2;
        return patternSymbolOptimizationEngine;
    }
}
