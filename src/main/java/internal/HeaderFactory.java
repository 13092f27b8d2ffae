/*
 * Produces a Header holding a dagger Lazy made from a HeaderDependency provider rather than a
 * resolved dependency. get calls createGifHeader, which converts the stored provider with
 * LazyProviders.toLazy and passes the result to the static wrapGifHeader, which constructs the
 * Header. The static create builds a factory around a provider. The try blocks around these steps
 * only rethrow what they catch, so exceptions reach the caller unchanged. Shared static counters
 * are rewritten modulo 128 on each call.
 */
package internal;

import dagger.Lazy;

import javax.inject.Provider;

public final class HeaderFactory implements InstanceFactory {
    private static int stateA = 1;
    private static int stateB;
    private final Provider<HeaderDependency> provider;

    public HeaderFactory(Provider<HeaderDependency> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        int i = stateB + 75;
        stateA = i % 128;
        Header header = createGifHeader();
        if (i % 2 == 0) {
            int unused = 57 / 0;
        }
        return header;
    }

    public Header createGifHeader() {
        int counter = stateB;
        try {
            int i = counter + 89;
            stateA = i % 128;
            try {
                int unused = i % 2;
                // The provider itself is not called here; it is handed to the Header wrapped in a
                // Lazy.
                Header wrapGifHeader = wrapGifHeader(LazyProviders.toLazy(this.provider));
                int current = stateB;
                int next = current + 79;
                stateA = next % 128;
                try {
                    int unused2 = next % 2;
                    return wrapGifHeader;
                } catch (Exception e) {
                    throw e;
                }
            } catch (Exception e2) {
                throw e2;
            }
        } catch (Exception e3) {
            throw e3;
        }
    }

    public static HeaderFactory create(Provider<HeaderDependency> provider2) {
        // Assigned only after the constructor returns, so the value returned is always the newly
        // built factory.
        HeaderFactory headerFactory = null;
        try {
            HeaderFactory headerFactory2 = new HeaderFactory(provider2);
            try {
                int i = stateA + 63;
                stateB = i % 128;
                headerFactory = headerFactory2;
                try {
                    int unused = i % 2;
                    return headerFactory;
                } catch (Exception e) {
                    throw e;
                }
            } catch (Exception e2) {
                throw e2;
            }
        } catch (Exception e3) {
            throw e3;
        }
    }

    public static Header wrapGifHeader(Lazy<HeaderDependency> lazy) {
        Header headSink = new Header(lazy);
        int i2 = stateA + 91;
        stateB = i2 % 128;
        if ((i2 % 2 != 0 ? 'B' : 'a') != 'a') {
            try {
                int unused = 93 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        return headSink;
    }
}
