/*
 * Provider-style factory that builds a HealthConnectFragmentDelegateMobileExternalSyntheticLambda2
 * from a Source<Item> and a TextHolder. get delegates to the instance create, which pulls a value
 * from each injected provider and passes both to the static two-argument create. Each method
 * rewrites one of the static fields seed and nextSeed from the other, so that state is shared by
 * all instances and calls.
 */
package o;

import javax.inject.Provider;

public final class HealthConnectFragmentDelegateMobileFactory implements ComponentProvider {
    private static int nextSeed = 0;
    private static int seed = 1;
    private final Provider<Source<Item>> offsetProvider;
    private final Provider<TextHolder> textProvider;

    public HealthConnectFragmentDelegateMobileFactory(Provider<Source<Item>> offsetProvider, Provider<TextHolder> textProvider) {
        this.offsetProvider = offsetProvider;
        this.textProvider = textProvider;
    }

    @Override
    public Object get() {
        int remainder = 2 % 2;
        // With seed at its initial 1, next is 74, so nextSeed becomes 74.
        int next = seed + 73;
        nextSeed = next % 128;
        int parity = next % 2;
        HealthConnectFragmentDelegateMobileExternalSyntheticLambda2 result = this.create();
        next = seed + 99;
        nextSeed = next % 128;
        int nextParity = next % 2;
        return result;
    }

    public HealthConnectFragmentDelegateMobileExternalSyntheticLambda2 create() {
        int remainder = 2 % 2;
        int next = nextSeed + 67;
        seed = next % 128;
        int parity = next % 2;
        // Both providers are queried again on every call rather than once at construction.
        HealthConnectFragmentDelegateMobileExternalSyntheticLambda2 result = create(offsetProvider.get(), textProvider.get());
        next = nextSeed + 53;
        seed = next % 128;
        int nextParity = next % 2;
        return result;
    }

    public static HealthConnectFragmentDelegateMobileFactory create(Provider<Source<Item>> offsetProvider, Provider<TextHolder> textProvider) {
        int remainder = 2 % 2;
        HealthConnectFragmentDelegateMobileFactory factory = new HealthConnectFragmentDelegateMobileFactory(offsetProvider, textProvider);
        // Starting from seed 1, next is 114, which is even, so the factory is returned; an odd
        // next reaches throw null, which raises a NullPointerException.
        int next = seed + 113;
        nextSeed = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return factory;
    }

    public static HealthConnectFragmentDelegateMobileExternalSyntheticLambda2 create(Source<Item> offset, TextHolder text) {
        int remainder = 2 % 2;
        HealthConnectFragmentDelegateMobileExternalSyntheticLambda2 result = new HealthConnectFragmentDelegateMobileExternalSyntheticLambda2(offset, text);
        // With nextSeed at 0, next is 37, so seed becomes 37.
        int next = nextSeed + 37;
        seed = next % 128;
        int parity = next % 2;
        return result;
    }
}
