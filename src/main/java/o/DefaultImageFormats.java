/*
 * Builds DefaultFormats objects whose SubClassMatcher is supplied lazily. get delegates to
 * createFormats, which converts the stored provider with ToEmptyObjectSerializer.valueOf and
 * passes the resulting dagger Lazy to the static createFromLazy, which constructs the
 * DefaultFormats. The static create builds this factory from a single provider.
 */
package o;

import dagger.Lazy;

import javax.inject.Provider;

public final class DefaultImageFormats implements ObjectFactory {
    // Counters driving the opaque branch checks below.
    private static int flowState;
    private static int flowSeed = 1;
    /**
     * The only instance state; it is not resolved here and goes to DefaultFormats only as a Lazy
     * handle.
     */
    private final Provider<SubClassMatcher> matcherProvider;

    @Override
    public Object get() {
        int i = flowState + 39;
        flowSeed = i % 128;
        int i2 = i % 2;
        DefaultFormats createFormats = createFormats();
        int i3 = flowSeed + 33;
        flowState = i3 % 128;
        int i4 = i3 % 2;
        return createFormats;
    }

    public DefaultImageFormats(Provider<SubClassMatcher> provider) {
        this.matcherProvider = provider;
    }

    /**
     * Builds a new DefaultFormats on each call; no instance is kept between calls.
     */
    public DefaultFormats createFormats() {
        int i = flowState + 77;
        flowSeed = i % 128;
        boolean z = i % 2 == 0;
        // The provider is converted into a dagger Lazy rather than resolved, so getting a matcher
        // is left to DefaultFormats.
        DefaultFormats createFromLazy = createFromLazy(ToEmptyObjectSerializer.valueOf(this.matcherProvider));
        if (z) {
            int i2 = 5 / 0;
        }
        int i3 = flowSeed + 31;
        flowState = i3 % 128;
        if ((i3 % 2 != 0 ? 'H' : 24) != 'H') {
            return createFromLazy;
        }
        ((Object) null).hashCode();
        return createFromLazy;
    }

    /**
     * Static factory that wraps the given provider in a new DefaultImageFormats.
     */
    public static DefaultImageFormats create(Provider<SubClassMatcher> provider) {
        DefaultImageFormats defaultImageFormats = new DefaultImageFormats(provider);
        int i = flowState + 91;
        flowSeed = i % 128;
        if (!(i % 2 == 0)) {
            return defaultImageFormats;
        }
        int i2 = 96 / 0;
        return defaultImageFormats;
    }

    /**
     * Constructs DefaultFormats directly from the Lazy it is given; the Lazy is passed as it is,
     * not read.
     */
    public static DefaultFormats createFromLazy(Lazy<SubClassMatcher> lazy) {
        boolean z = false;
        DefaultFormats defaultFormats = new DefaultFormats(lazy);
        int i = flowSeed + 1;
        flowState = i % 128;
        if (i % 2 != 0) {
            z = true;
        }
        if (!z) {
            return defaultFormats;
        }
        int i2 = 54 / 0;
        return defaultFormats;
    }
}
