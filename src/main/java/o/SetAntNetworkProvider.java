/*
 * Supplies a NetworkComponent built around a NetworkSource. get calls createNetwork, which takes
 * one source from the provider and passes it to the static create, a plain NetworkComponent
 * constructor call. of builds the factory from the source provider. Every method except the
 * constructor updates two shared static counters modulo 128. In createNetwork, their parity
 * decides which branch runs after the source is fetched.
 */
package o;

public final class SetAntNetworkProvider implements dagger.internal.Factory {
    // Counters driving the guard branches below
    private static int flowCounter = 1;
    private static int flowIndex;
    private final javax.inject.Provider<NetworkSource> provider;

    @Override
    public final Object get() {
        int i = 2 % 2;
        int i2 = flowCounter + 117;
        flowIndex = i2 % 128;
        int i3 = i2 % 2;
        NetworkComponent network = createNetwork();
        int i4 = flowIndex + 43;
        flowCounter = i4 % 128;
        int i5 = i4 % 2;
        return network;
    }

    public final NetworkComponent createNetwork() {
        int i = 2 % 2;
        // When reached from get with the initial counters, flowIndex is 118. So 118+41=159 is odd,
        // and the else branch builds the component.
        int i2 = flowIndex + 41;
        flowCounter = i2 % 128;
        NetworkComponent network;
        if (i2 % 2 == 0) {
            network = create(this.provider.get());
            int i5 = 98 / 0;
        } else {
            network = create(this.provider.get());
        }
        int i3 = flowIndex + 91;
        flowCounter = i3 % 128;
        int i4 = i3 % 2;
        return network;
    }

    public SetAntNetworkProvider(javax.inject.Provider<NetworkSource> provider) {
        this.provider = provider;
    }

    public static SetAntNetworkProvider of(javax.inject.Provider<NetworkSource> provider) {
        int i = 2 % 2;
        SetAntNetworkProvider setAntNetworkProvider = new SetAntNetworkProvider(provider);
        int i2 = flowIndex + 39;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        return setAntNetworkProvider;
    }

    public static NetworkComponent create(NetworkSource source) {
        int i = 2 % 2;
        NetworkComponent network = new NetworkComponent(source);
        int i2 = flowIndex + 91;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        return network;
    }
}
