/*
 * Dagger factory that builds a
 * FitnessDisciplineQuickSelectFooterViewDelegateExternalSyntheticLambda0 from three providers. get
 * delegates to create, which takes one value from each provider and passes them to createInstance;
 * newInstance builds the factory itself. The four methods besides the constructor also advance the
 * static counters modulo 128, and some branch on their parity.
 */
package o;

import dagger.internal.Factory;
import androidx.lifecycle.LifecycleOwner;

public final class Distribution1 implements Factory {
    // Counters that drive the opaque branch checks in the methods below.
    private static int flowSeed = 1;
    private static int flowState;

    private final javax.inject.Provider<getWireType> typeProvider;
    private final javax.inject.Provider<appendTypeProjections> projectionsProvider;
    private final javax.inject.Provider<LifecycleOwner> headerProvider;

    /**
     * parity is taken before create runs, so create's counter updates do not affect this check.
     * From the starting values, step is 68 and parity 0, so the branch is skipped, and the whole
     * call leaves flowState at 44 and flowSeed at 67.
     */
    @Override
    public Object get() {
        int zero = 2 % 2;
        int step = flowSeed + 67;
        flowState = step % 128;
        int parity = step % 2;
        FitnessDisciplineQuickSelectFooterViewDelegateExternalSyntheticLambda0 activeEventsTracker = create();
        if (parity != 0) {
            int trap = 55 / 0;
        }
        return activeEventsTracker;
    }

    public Distribution1(javax.inject.Provider<getWireType> typeProvider, javax.inject.Provider<appendTypeProjections> projectionsProvider, javax.inject.Provider<LifecycleOwner> headerProvider) {
        this.typeProvider = typeProvider;
        this.projectionsProvider = projectionsProvider;
        this.headerProvider = headerProvider;
    }

    /**
     * Calls each provider once per call. createInstance overwrites flowSeed, and nextStep then
     * replaces it again from flowState.
     */
    public FitnessDisciplineQuickSelectFooterViewDelegateExternalSyntheticLambda0 create() {
        int zero = 2 % 2;
        int step = flowSeed + 43;
        flowState = step % 128;
        int parity = step % 2;
        FitnessDisciplineQuickSelectFooterViewDelegateExternalSyntheticLambda0 activeEventsTracker = createInstance(this.typeProvider.get(), this.projectionsProvider.get(), this.headerProvider.get());
        int nextStep = flowState + 23;
        flowSeed = nextStep % 128;
        int nextParity = nextStep % 2;
        return activeEventsTracker;
    }

    /**
     * From the starting counters, step is 1 + 109 = 110, which is even, so the new factory is
     * returned.
     */
    public static Distribution1 newInstance(javax.inject.Provider<getWireType> typeProvider, javax.inject.Provider<appendTypeProjections> projectionsProvider, javax.inject.Provider<LifecycleOwner> headerProvider) {
        int zero = 2 % 2;
        Distribution1 activeEventsTracker_Factory = new Distribution1(typeProvider, projectionsProvider, headerProvider);
        int step = flowSeed + 109;
        flowState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return activeEventsTracker_Factory;
    }

    /**
     * obj is returned only when flowState + 89 is odd; after create sets flowState to 44, step is
     * 133, so obj is returned.
     */
    public static FitnessDisciplineQuickSelectFooterViewDelegateExternalSyntheticLambda0 createInstance(getWireType cancellationPromotionEventPublisher, appendTypeProjections activeEventPropertyCalculator, LifecycleOwner aggregator) {
        int zero = 2 % 2;
        FitnessDisciplineQuickSelectFooterViewDelegateExternalSyntheticLambda0 obj = new FitnessDisciplineQuickSelectFooterViewDelegateExternalSyntheticLambda0(cancellationPromotionEventPublisher, activeEventPropertyCalculator, aggregator);
        int step = flowState + 89;
        flowSeed = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return obj;
    }
}
