/*
 * Dagger factory that builds a translationXBy from the CircularRevealFrameLayout returned by an
 * injected provider. get calls create, which fetches the layout and passes it to the static build.
 * of is the static way to make the factory. The static ints counter and state are shared by every
 * instance and rewritten by each method, so their values depend on the order of all earlier calls.
 */
package o;

import dagger.internal.Factory;

public final class TranslationXByProvider implements Factory {
    private static int counter;
    private static int state = 1;
    /**
     * Queried once for each create call, so each result wraps whatever layout the provider returns
     * then.
     */
    private final javax.inject.Provider<CircularRevealFrameLayout> layoutProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = counter + 69;
        state = i2 % 128;
        int i3 = i2 % 2;
        // Example from a fresh start, with counter 0 and state 1: get sets state to 69, create
        // sets it to 37, build to 17, and create then sets counter to 40.
        translationXBy create = create();
        int i4 = state + 117;
        counter = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return create;
    }

    public TranslationXByProvider(javax.inject.Provider<CircularRevealFrameLayout> provider) {
        this.layoutProvider = provider;
    }

    public translationXBy create() {
        int i = 2 % 2;
        int i2 = counter + 37;
        state = i2 % 128;
        int i3 = i2 % 2;
        // The layout is fetched here, on each call, and is not cached.
        translationXBy build = build(this.layoutProvider.get());
        int i4 = state + 23;
        counter = i4 % 128;
        if (i4 % 2 == 0) {
            return build;
        }
        int i5 = 45 / 0;
        return build;
    }

    /**
     * Makes a new factory without calling the provider, so no layout is resolved until create
     * runs.
     */
    public static TranslationXByProvider of(javax.inject.Provider<CircularRevealFrameLayout> provider) {
        int i = 2 % 2;
        TranslationXByProvider translationXByProvider = new TranslationXByProvider(provider);
        int i2 = counter + 107;
        state = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return translationXByProvider;
    }

    /**
     * Static, so a result can be built straight from a layout without a factory, though it still
     * updates the shared state.
     */
    public static translationXBy build(CircularRevealFrameLayout layout) {
        int i = 2 % 2;
        translationXBy result = new translationXBy(layout);
        int i2 = counter + 17;
        state = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return result;
    }
}
