/*
 * Factory that builds a readSynStream from a parseInt and a setMessageHeaderText supplied by two
 * providers. get calls createMatcher, which fetches both values and passes them to the static
 * newStream, which constructs the result. create puts the two providers into a new factory. The
 * static counterA and counterB are shared by every instance and are updated modulo 128 on each
 * call.
 */
package o;

import dagger.internal.Factory;

public final class ViewMatcherProvider implements Factory {
    private static int counterA;
    private static int counterB = 1;
    private final javax.inject.Provider<parseInt> sourceProvider;
    private final javax.inject.Provider<setMessageHeaderText> textProvider;

    @Override
    public Object get() {
        int guard = 2 % 2;
        int counter = counterA + 5;
        counterB = counter % 128;
        if (counter % 2 == 0) {
            createMatcher();
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return createMatcher();
    }

    /**
     * Stores the providers without resolving them; they are queried on each createMatcher call,
     * not here.
     */
    public ViewMatcherProvider(javax.inject.Provider<parseInt> provider, javax.inject.Provider<setMessageHeaderText> provider2) {
        this.sourceProvider = provider;
        this.textProvider = provider2;
    }

    public readSynStream createMatcher() {
        int guard = 2 % 2;
        int counter = counterB + 123;
        counterA = counter % 128;
        if (counter % 2 != 0) {
            newStream(this.sourceProvider.get(), this.textProvider.get());
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        // Both providers are asked again on every call, with the source first and the text second,
        // matching newStream's parameter order.
        return newStream(this.sourceProvider.get(), this.textProvider.get());
    }

    public static ViewMatcherProvider create(javax.inject.Provider<parseInt> provider, javax.inject.Provider<setMessageHeaderText> provider2) {
        int guard = 2 % 2;
        ViewMatcherProvider matcher = new ViewMatcherProvider(provider, provider2);
        int counter = counterA + 21;
        counterB = counter % 128;
        int i = counter % 2;
        return matcher;
    }

    /**
     * Static, so callers that already hold both values can build a readSynStream without going
     * through the providers.
     */
    public static readSynStream newStream(parseInt source, setMessageHeaderText text) {
        int guard = 2 % 2;
        readSynStream stream = new readSynStream(source, text);
        int counter = counterB + 117;
        counterA = counter % 128;
        if (counter % 2 != 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return stream;
    }
}
