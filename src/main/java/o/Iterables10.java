/*
 * Dagger factory that produces a LazyJavaScoperesolveProperty21 from handledExceptions, getHashtag
 * and UnityException dependencies. get() calls createProperty(), which asks each provider for a
 * value and passes all three to the static build(), so every call yields a newly constructed
 * object. create() builds the factory from providers, and build() serves callers that already hold
 * the three values.
 */
package o;

import javax.inject.Provider;

public final class Iterables10 implements dagger.internal.Factory {
    private final Provider<handledExceptions> exceptionsProvider;

    private final Provider<getHashtag> hashtagProvider;

    private final Provider<UnityException> unityExceptionProvider;

    @Override
    public final Object get() {
        return createProperty();
    }

    public Iterables10(Provider<handledExceptions>
                               exceptionsProvider, Provider<getHashtag>
                               hashtagProvider, Provider<UnityException>
                               unityExceptionProvider) {

        this.exceptionsProvider =
                exceptionsProvider;

        this.hashtagProvider =
                hashtagProvider;

        this.unityExceptionProvider =
                unityExceptionProvider;

    }

    public LazyJavaScoperesolveProperty21 createProperty() {
        // Provider order matches the constructor parameters; the factory keeps no instance, so
        // each provider is consulted on every call.
        LazyJavaScoperesolveProperty21 instance = build(
                exceptionsProvider.get(), hashtagProvider.get(), unityExceptionProvider.get()
        );

        return instance;
    }

    public static Iterables10 create(Provider<handledExceptions> exceptionsProvider, Provider<getHashtag> hashtagProvider, Provider<UnityException> unityExceptionProvider) {
        return new Iterables10(exceptionsProvider, hashtagProvider, unityExceptionProvider);
    }

    public static LazyJavaScoperesolveProperty21 build(handledExceptions exceptions, getHashtag hashtag, UnityException unityException) {
        return new LazyJavaScoperesolveProperty21(exceptions, hashtag, unityException);
    }
}
