/*
 * Creates PendingRequest objects from a RequestSource provider and a JsonSetterValue provider.
 * get() calls createRequest(), which resolves both providers and hands them to the static
 * newRequest(). create() builds a factory without resolving anything. Each counter update reads
 * one static counter and writes the other, so across calls the two feed each other.
 */
package app;

import javax.inject.Provider;

public final class PendingRequestFactory implements InstanceFactory {
    // Parity counters that guard the throwing branches.
    private static int guardSeed = 1;
    private static int guardState;
    private final Provider<RequestSource> expandProvider;
    private final Provider<JsonSetterValue> valueProvider;

    public PendingRequestFactory(Provider<RequestSource> provider, Provider<JsonSetterValue> provider2) {
        this.expandProvider = provider;
        this.valueProvider = provider2;
    }

    public PendingRequest createRequest() {
        int i = 2 % 2;
        // From the initial guardState of 0, step is 9 and guardSeed becomes 9.
        int step = guardState + 9;
        guardSeed = step % 128;
        int parity = step % 2;
        // Both providers are read on every request, the RequestSource first.
        PendingRequest request = newRequest(this.expandProvider.get(), this.valueProvider.get());
        int next = guardSeed + 79;
        guardState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return request;
    }

    public static PendingRequestFactory create(Provider<RequestSource> provider, Provider<JsonSetterValue> provider2) {
        int i = 2 % 2;
        PendingRequestFactory factory = new PendingRequestFactory(provider, provider2);
        int step = guardState + 55;
        guardSeed = step % 128;
        int parity = step % 2;
        return factory;
    }

    public static PendingRequest newRequest(RequestSource expand, JsonSetterValue jsonSetterValue) {
        int i = 2 % 2;
        PendingRequest request = new PendingRequest(expand, jsonSetterValue);
        // With guardState at 0, step is 31, which is odd, so the even-parity branch below is
        // skipped.
        int step = guardState + 31;
        guardSeed = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return request;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int step = guardSeed + 1;
        guardState = step % 128;
        int parity = step % 2;
        PendingRequest request = createRequest();
        int next = guardState + 59;
        guardSeed = next % 128;
        int nextParity = next % 2;
        return request;
    }
}
