/*
 * Builds CancellationDisposer objects from four injected providers. get calls createCallback's
 * counterpart createCancellation, which pulls one value from each provider and hands them to the
 * static newCancellation, whose constructor call makes the object; create is the static way to
 * build this factory itself. Around these calls stateCounter and stateFlag are rewritten from each
 * other modulo 128, so both stay in 0..127 and the additions never overflow.
 */
package app;

import o.ToolTipPopupStyle;

public final class CancellationProvider implements InstanceFactory {
    // Call counters; their parity makes some calls throw.
    private static int stateCounter = 0;
    /**
     * stateCounter is only ever set to stateFlag + 51, and stateFlag only to stateCounter plus an
     * odd constant; starting from 0 and 1, stateCounter stays even and stateFlag odd, so none of
     * the parity tests below takes its throwing branch.
     */
    private static int stateFlag = 1;
    private final javax.inject.Provider<IconColor> colorProvider;
    private final javax.inject.Provider<ToolTipPopupStyle> styleProvider;
    private final javax.inject.Provider<FeedItemHighFiveViewDelegateExternalSyntheticLambda0> lambdaProvider;
    private final javax.inject.Provider<ResolveFallback> fallbackProvider;

    /**
     * Only stores the providers and calls no get(), so nothing is resolved until
     * createCancellation runs.
     */
    public CancellationProvider(javax.inject.Provider<ResolveFallback> fallbackProvider, javax.inject.Provider<IconColor> colorProvider, javax.inject.Provider<ToolTipPopupStyle> styleProvider, javax.inject.Provider<FeedItemHighFiveViewDelegateExternalSyntheticLambda0> lambdaProvider) {
        this.fallbackProvider = fallbackProvider;
        this.colorProvider = colorProvider;
        this.styleProvider = styleProvider;
        this.lambdaProvider = lambdaProvider;
    }

    /**
     * Each call asks all four providers again, and arguments are evaluated left to right, so if
     * one provider throws, the ones after it are not consulted.
     */
    public CancellationDisposer createCancellation() {
        int i = 2 % 2;
        int i2 = stateCounter + 55;
        stateFlag = i2 % 128;
        int i3 = i2 % 2;
        CancellationDisposer cancellationDisposer = newCancellation(this.fallbackProvider.get(), this.colorProvider.get(), this.styleProvider.get(), this.lambdaProvider.get());
        int i4 = stateCounter + 47;
        stateFlag = i4 % 128;
        // stateCounter is even here, so stateCounter + 47 is odd, e.g. 0 + 47 = 47, and the
        // division is skipped.
        if (i4 % 2 == 0) {
            int i5 = 9 / 0;
        }
        return cancellationDisposer;
    }

    public static CancellationProvider create(javax.inject.Provider<ResolveFallback> fallbackProvider, javax.inject.Provider<IconColor> colorProvider, javax.inject.Provider<ToolTipPopupStyle> styleProvider, javax.inject.Provider<FeedItemHighFiveViewDelegateExternalSyntheticLambda0> lambdaProvider) {
        int i = 2 % 2;
        CancellationProvider cancellationProvider = new CancellationProvider(fallbackProvider, colorProvider, styleProvider, lambdaProvider);
        int i2 = stateCounter + 9;
        stateFlag = i2 % 128;
        int i3 = i2 % 2;
        return cancellationProvider;
    }

    /**
     * Parameter order is fallback, color, style, lambda, which differs from the field declaration
     * order; distinct types keep a swapped call from compiling.
     */
    public static CancellationDisposer newCancellation(ResolveFallback resolveFallback, IconColor iconColor, ToolTipPopupStyle tooltippopupstyle, FeedItemHighFiveViewDelegateExternalSyntheticLambda0 feedItemHighFiveViewDelegateExternalSyntheticLambda0) {
        int i = 2 % 2;
        CancellationDisposer cancellationDisposer = new CancellationDisposer(resolveFallback, iconColor, tooltippopupstyle, feedItemHighFiveViewDelegateExternalSyntheticLambda0);
        int i2 = stateFlag + 51;
        stateCounter = i2 % 128;
        // stateFlag is odd, so stateFlag + 51 is even; from the initial stateFlag 1 this gives 52,
        // stateCounter becomes 52 and nothing is thrown.
        if (i2 % 2 != 0) {
            throw null;
        }
        return cancellationDisposer;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = stateCounter + 91;
        stateFlag = i2 % 128;
        int i3 = i2 % 2;
        CancellationDisposer cancellation = createCancellation();
        int i4 = stateCounter + 11;
        stateFlag = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 45 / 0;
        }
        return cancellation;
    }
}
