/*
 * Injection factory that builds an EndianWriter from a DispatcherSource. get delegates to
 * createEndian, which pulls a source from the injected provider and passes it to the static
 * createEndian overload, where the writer is constructed. Each call therefore yields a new writer.
 * The static create method wraps a given provider in a new factory.
 */
package o;

public final class DispatcherEndianProvider implements InjectionFactory {
    private static int stateCheck = 1;
    private static int stateCounter;
    private final javax.inject.Provider<DispatcherSource> dispatcherProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = stateCheck + 25;
        stateCounter = i2 % 128;
        int i3 = i2 % 2;
        EndianWriter endian = createEndian();
        int i4 = stateCounter + 41;
        stateCheck = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 32 / 0;
        }
        return endian;
    }

    public DispatcherEndianProvider(javax.inject.Provider<DispatcherSource> provider) {
        this.dispatcherProvider = provider;
    }

    public EndianWriter createEndian() {
        int i = 2 % 2;
        int i2 = stateCheck + 69;
        stateCounter = i2 % 128;
        int i3 = i2 % 2;
        // The provider is queried on every call, so its own scoping decides whether writers share
        // a source.
        EndianWriter createEndian = createEndian(this.dispatcherProvider.get());
        int i4 = stateCheck + 105;
        stateCounter = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return createEndian;
    }

    public static DispatcherEndianProvider create(javax.inject.Provider<DispatcherSource> provider) {
        int i = 2 % 2;
        DispatcherEndianProvider dispatcherEndianProvider = new DispatcherEndianProvider(provider);
        int i2 = stateCheck + 65;
        stateCounter = i2 % 128;
        int i3 = i2 % 2;
        return dispatcherEndianProvider;
    }

    public static EndianWriter createEndian(DispatcherSource dispatcherSource) {
        int i = 2 % 2;
        EndianWriter endianWriter = new EndianWriter(dispatcherSource);
        int i2 = stateCounter + 63;
        stateCheck = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return endianWriter;
    }
}
