/*
 * Creates getLocalFileFetchToEncodedMemoryPrefetchSequence instances. Each get() call resolves the
 * delay and external providers and passes both values to the constructor through the static build.
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class FetchSequenceFactory implements Factory {

    private final Provider<getDelaySequence> delayProvider;
    private final Provider<readExternal> externalProvider;

    public FetchSequenceFactory(Provider<getDelaySequence> provider,
            Provider<readExternal> provider1) {
        delayProvider = provider;
        externalProvider = provider1;
    }

    /**
     * Order matters here: the delay value is the first constructor argument and the external value
     * is the second.
     */
    public getLocalFileFetchToEncodedMemoryPrefetchSequence createSequence() {
        return build(delayProvider.get(), externalProvider.get());
    }

    public static FetchSequenceFactory create(Provider<getDelaySequence> provider,
            Provider<readExternal> provider1) {
        return new FetchSequenceFactory(provider, provider1);
    }

    public static getLocalFileFetchToEncodedMemoryPrefetchSequence build(
            getDelaySequence sequence, readExternal external) {
        return new getLocalFileFetchToEncodedMemoryPrefetchSequence(sequence, external);
    }

    @Override
    public Object get() {
        return createSequence();
    }
}
