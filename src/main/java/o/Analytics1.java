/*
 * Dagger factory that builds AnimatedDrawableOptions from two injected providers. get forwards to
 * buildOptions. buildOptions pulls one value from each provider on every call and hands both to
 * the static newOptions, so each call constructs a new instance. create is a static entry point
 * that only wraps the two providers. The static counters are written in every method alongside
 * this work.
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class Analytics1 implements Factory {
    // Opaque counters that only feed the parity checks in each method.
    private static int counter;
    private static int state = 1;
    /**
     * Supplies the first AnimatedDrawableOptions constructor argument; it is read once per
     * buildOptions call.
     */
    private final Provider<startAnimation> startProvider;
    private final Provider<onTabUnselected> unselectedProvider;

    public Analytics1(final Provider<startAnimation> provider, final Provider<onTabUnselected> provider2) {
        this.startProvider = provider;
        this.unselectedProvider = provider2;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = counter + 29;
        state = i1 % 128;
        int i2 = i1 % 2;
        AnimatedDrawableOptions options = buildOptions();
        int i3 = state + 1;
        counter = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return options;
    }

    /**
     * Calls each provider's get exactly once, start first. Provider scoping therefore decides
     * whether the same instances are shared across builds.
     */
    public AnimatedDrawableOptions buildOptions() {
        int i = 2 % 2;
        int i1 = counter + 121;
        state = i1 % 128;
        int i2 = i1 % 2;
        AnimatedDrawableOptions options = newOptions(this.startProvider.get(), this.unselectedProvider.get());
        int i3 = state + 113;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return options;
    }

    /**
     * Stores the providers without resolving them; nothing is fetched until get or buildOptions
     * runs.
     */
    public static Analytics1 create(final Provider<startAnimation> provider, final Provider<onTabUnselected> provider2) {
        int i = 2 % 2;
        Analytics1 analytics = new Analytics1(provider, provider2);
        int i1 = state + 75;
        counter = i1 % 128;
        int i2 = i1 % 2;
        return analytics;
    }

    /**
     * Builds options directly from already resolved values, bypassing any providers, so it needs
     * no factory instance.
     */
    public static AnimatedDrawableOptions newOptions(final startAnimation animation, final onTabUnselected unselected) {
        int i = 2 % 2;
        AnimatedDrawableOptions options = new AnimatedDrawableOptions(animation, unselected);
        int i1 = counter + 31;
        state = i1 % 128;
        int i2 = i1 % 2;
        return options;
    }
}
