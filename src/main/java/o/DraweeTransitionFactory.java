/*
 * Supplies DraweeTransition objects built from a TransitionDependency pulled from an injected
 * Provider. get delegates to provideDraweeTransition, which calls newDraweeTransition. Each step
 * rewrites one of two static counters shared by all instances, keeping it in 0..127, and the
 * parity of a sum picks between returning and ending abnormally.
 */
package o;

import javax.inject.Provider;

public final class DraweeTransitionFactory implements ObjectProvider {
    private static int sideChannelState = 0;
    private static int stateValue = 1;
    private final Provider<TransitionDependency> provider;

    public DraweeTransitionFactory(Provider<TransitionDependency> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        // From fresh counters, stateValue becomes 97. The inner step computes 97 + 57 = 154, which
        // is even, so it returns. Then 97 + 39 = 136 is even here, so the division is skipped.
        int i = sideChannelState + 97;
        stateValue = i % 128;
        DraweeTransition draweeTransition = provideDraweeTransition();
        int i2 = stateValue + 39;
        sideChannelState = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 17 / 0;
        }
        return draweeTransition;
    }

    public DraweeTransition provideDraweeTransition() {
        int i = stateValue + 57;
        sideChannelState = i % 128;
        if (!(i % 2 != 0)) {
            return newDraweeTransition(this.provider.get());
        }
        newDraweeTransition(this.provider.get());
        throw null;
    }

    public static DraweeTransitionFactory create(Provider<TransitionDependency> provider) {
        DraweeTransitionFactory draweeTransitionFactory = new DraweeTransitionFactory(provider);
        int i = stateValue + 105;
        sideChannelState = i % 128;
        return draweeTransitionFactory;
    }

    public static DraweeTransition newDraweeTransition(TransitionDependency dependency) {
        DraweeTransition draweeTransition = new DraweeTransition(dependency);
        int i = stateValue + 29;
        sideChannelState = i % 128;
        return draweeTransition;
    }
}
