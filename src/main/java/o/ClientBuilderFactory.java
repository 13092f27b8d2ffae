/*
 * Builds ClientBuilder instances for dependency injection. The static create method wraps a
 * ClientConfig provider in a factory, get delegates to createClient, and createClient pulls a
 * config from the provider and passes it to the static newClient helper, which calls the
 * ClientBuilder constructor. Every method advances two static counters shared by all instances,
 * each kept in 0..127 by the modulo.
 */
package o;

public final class ClientBuilderFactory implements dagger.internal.Factory {
    // Branch counters for the obfuscated control flow.
    private static int counterA = 1;
    private static int counterB = 0;
    /**
     * This provider is queried once per createClient call, so each client gets whatever config the
     * provider returns at that moment.
     */
    private final javax.inject.Provider<ClientConfig> configProvider;

    @Override
    public Object get() {
        int zero = 2 % 2;
        // If counterB is still 0, this computes 109 and stores 109 in counterA; 109 is odd, so the
        // call skips the first branch and takes the normal path.
        int step = counterB + 109;
        counterA = step % 128;
        if (step % 2 == 0) {
            createClient();
            throw null;
        }
        ClientBuilder client = createClient();
        int nextStep = counterA + 103;
        counterB = nextStep % 128;
        int parity = nextStep % 2;
        return client;
    }

    public ClientBuilderFactory(javax.inject.Provider<ClientConfig> provider) {
        this.configProvider = provider;
    }

    public ClientBuilder createClient() {
        int zero = 2 % 2;
        int step = counterA + 1;
        counterB = step % 128;
        int parity = step % 2;
        ClientBuilder client = newClient(this.configProvider.get());
        int nextStep = counterA + 51;
        counterB = nextStep % 128;
        int nextParity = nextStep % 2;
        return client;
    }

    public static ClientBuilderFactory create(javax.inject.Provider<ClientConfig> provider) {
        int zero = 2 % 2;
        ClientBuilderFactory factory = new ClientBuilderFactory(provider);
        int step = counterB + 9;
        counterA = step % 128;
        int parity = step % 2;
        return factory;
    }

    public static ClientBuilder newClient(ClientConfig config) {
        int zero = 2 % 2;
        ClientBuilder client = new ClientBuilder(config);
        int step = counterA + 95;
        counterB = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return client;
    }
}
