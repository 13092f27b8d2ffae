/*
 * Builds SensorReceiver objects from six injected dependencies and hands them out through the
 * AccessProvider get() method. create makes the factory, createReceiver takes one value from each
 * provider and passes them to the static newReceiver, and get delegates to createReceiver. Two
 * static counters are shared by every instance. Each call sets one counter from the other plus a
 * constant, modulo 128.
 */
package o;

import com.raltabex.dto.Platform;

public final class ReceiverFactory implements AccessProvider {
    /**
     * counter starts at 1 and otherCounter at 0; the % 128 on every write keeps both between 0 and
     * 127.
     */
    private static int counter = 1;
    private static int otherCounter;
    /**
     * The six providers are stored unresolved and are asked only when createReceiver runs.
     */
    private final javax.inject.Provider<Listener> listenerProvider;
    private final javax.inject.Provider<MtmlHelper> mtmlProvider;
    private final javax.inject.Provider<Navigator> navigatorProvider;
    private final javax.inject.Provider<Platform> platformProvider;
    private final javax.inject.Provider<ProgressFuture> futureProvider;
    private final javax.inject.Provider<TransitionHandler> transitionProvider;

    /**
     * Only constructs the factory, then sets otherCounter to (counter + 99) % 128; from the
     * initial counter of 1 that gives 100.
     */
    public static ReceiverFactory create(javax.inject.Provider<Listener> provider,
            javax.inject.Provider<MtmlHelper> provider2,
            javax.inject.Provider<Navigator> provider3,
            javax.inject.Provider<Platform> provider4,
            javax.inject.Provider<ProgressFuture> provider5,
            javax.inject.Provider<TransitionHandler> provider6) {
        int zero = 2 % 2;
        ReceiverFactory instance = new ReceiverFactory(provider, provider2, provider3, provider4,
                provider5, provider6);
        int updated = counter + 99;
        otherCounter = updated % 128;
        int parity = updated % 2;
        return instance;
    }

    /**
     * Passes the six values to the SensorReceiver constructor in the same order, without checks,
     * then sets counter to (otherCounter + 21) % 128, for example 100 + 21 = 121.
     */
    public static SensorReceiver newReceiver(Listener listener, MtmlHelper helper, Navigator navigator,
            Platform platform, ProgressFuture future, TransitionHandler transitionHandler) {
        int zero = 2 % 2;
        SensorReceiver instance = new SensorReceiver(listener, helper, navigator, platform, future,
                transitionHandler);
        int updated = otherCounter + 21;
        counter = updated % 128;
        if (updated % 2 == 0) {
            throw null;
        }
        return instance;
    }

    public ReceiverFactory(javax.inject.Provider<Listener> listenerProvider,
            javax.inject.Provider<MtmlHelper> mtmlProvider,
            javax.inject.Provider<Navigator> navigatorProvider,
            javax.inject.Provider<Platform> platformProvider,
            javax.inject.Provider<ProgressFuture> futureProvider,
            javax.inject.Provider<TransitionHandler> transitionProvider) {
        this.listenerProvider = listenerProvider;
        this.mtmlProvider = mtmlProvider;
        this.navigatorProvider = navigatorProvider;
        this.platformProvider = platformProvider;
        this.futureProvider = futureProvider;
        this.transitionProvider = transitionProvider;
    }

    public SensorReceiver createReceiver() {
        int zero = 2 % 2;
        int updated = otherCounter + 57;
        counter = updated % 128;
        int parity = updated % 2;
        // Providers are asked in field order because arguments are evaluated left to right, and an
        // exception from one leaves the later providers unasked.
        SensorReceiver instance = newReceiver(this.listenerProvider.get(), this.mtmlProvider.get(),
                this.navigatorProvider.get(), this.platformProvider.get(), this.futureProvider.get(),
                this.transitionProvider.get());
        int updated2 = counter + 7;
        otherCounter = updated2 % 128;
        if (updated2 % 2 != 0) {
            throw null;
        }
        return instance;
    }

    /**
     * Both writes in get go to otherCounter, and each is read from counter. The second write
     * replaces the first, so only counter's value after createReceiver decides the final
     * otherCounter.
     */
    @Override
    public Object get() {
        int zero = 2 % 2;
        int updated = counter + 53;
        otherCounter = updated % 128;
        int parity = updated % 2;
        SensorReceiver receiver = createReceiver();
        int updated2 = counter + 65;
        otherCounter = updated2 % 128;
        int parity2 = updated2 % 2;
        return receiver;
    }
}
