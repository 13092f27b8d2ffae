/*
 * Builds a ShutdownGuard from three injected providers. create() or the constructor stores them,
 * and get() calls provideShutdown(), which reads the current TagJsonAdapter, ExtensionWriter and
 * ConnectionTracker and passes them to the static overload. The static overload constructs a new
 * ShutdownGuard on each call, so nothing is cached between get() calls. Every method also updates
 * the static sIndex and sLastIndex counters, which stay in 0..127 through % 128 and are shared by
 * all instances.
 */
package o;

import javax.inject.Provider;

public final class ShutdownProvider implements dagger.internal.Factory {
    private static int sLastIndex;
    private static int sIndex = 1;
    private final Provider<TagJsonAdapter> adapterProvider;
    private final Provider<ExtensionWriter> writerProvider;
    private final Provider<ConnectionTracker> connectionProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        // From the starting values, 0 + 49 = 49 goes to sIndex; provideShutdown() then computes 0
        // + 75 = 75, and the static overload computes 0 + 47 = 47.
        int i2 = sLastIndex + 49;
        sIndex = i2 % 128;
        int i3 = i2 % 2;
        ShutdownGuard provideShutdown = provideShutdown();
        // Back here, 47 + 107 = 154 leaves sLastIndex at 154 % 128 = 26.
        int i4 = sIndex + 107;
        sLastIndex = i4 % 128;
        int i5 = i4 % 2;
        return provideShutdown;
    }

    public ShutdownProvider(Provider<TagJsonAdapter> provider, Provider<ExtensionWriter> provider2, Provider<ConnectionTracker> provider3) {
        this.adapterProvider = provider;
        this.writerProvider = provider2;
        this.connectionProvider = provider3;
    }

    public ShutdownGuard provideShutdown() {
        int i = 2 % 2;
        int i2 = sLastIndex + 75;
        sIndex = i2 % 128;
        if (i2 % 2 == 0) {
            provideShutdown(this.adapterProvider.get(), this.writerProvider.get(), this.connectionProvider.get());
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return provideShutdown(this.adapterProvider.get(), this.writerProvider.get(), this.connectionProvider.get());
    }

    public static ShutdownProvider create(Provider<TagJsonAdapter> provider, Provider<ExtensionWriter> provider2, Provider<ConnectionTracker> provider3) {
        int i = 2 % 2;
        ShutdownProvider shutdownProvider = new ShutdownProvider(provider, provider2, provider3);
        int i2 = sLastIndex + 81;
        sIndex = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return shutdownProvider;
    }

    public static ShutdownGuard provideShutdown(TagJsonAdapter adapter, ExtensionWriter writer, ConnectionTracker connection) {
        int i = 2 % 2;
        ShutdownGuard provideShutdown = new ShutdownGuard(adapter, writer, connection);
        int i2 = sLastIndex + 47;
        sIndex = i2 % 128;
        int i3 = i2 % 2;
        return provideShutdown;
    }
}
