/*
 * Dagger factory that builds a CameraAnimationsListener around a ControlRequest. get() calls the
 * instance createListener(), which pulls a ControlRequest from the injected provider and passes it
 * to the static createListener(value), where the listener is constructed. Each call constructs a
 * new listener and queries the provider again.
 */
package o;

public final class CameraAnimationsListenerProvider implements dagger.internal.Factory {
    // Counters stepped on every call.
    private static int sequenceA = 0;
    /**
     * Each write takes a value modulo 128, so both counters stay within 0..127 and are shared by
     * all instances.
     */
    private static int sequenceB = 1;
    /**
     * Resolved lazily: its get() is called when a listener is built, not in the constructor.
     */
    private final javax.inject.Provider<ControlRequest> requestProvider;

    public CameraAnimationsListenerProvider(javax.inject.Provider<ControlRequest> requestProvider) {
        this.requestProvider = requestProvider;
    }

    @Override
    public Object get() {
        int zero = 2 % 2;
        int step = sequenceA + 91;
        sequenceB = step % 128;
        if (step % 2 == 0) {
            createListener();
            throw null;
        }
        CameraAnimationsListener listener = createListener();
        int nextStep = sequenceB + 67;
        sequenceA = nextStep % 128;
        int parity = nextStep % 2;
        return listener;
    }

    public static CameraAnimationsListenerProvider create(javax.inject.Provider<ControlRequest> provider) {
        int zero = 2 % 2;
        CameraAnimationsListenerProvider listenerProvider = new CameraAnimationsListenerProvider(provider);
        int step = sequenceB + 103;
        sequenceA = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return listenerProvider;
    }

    public static CameraAnimationsListener createListener(ControlRequest value) {
        int zero = 2 % 2;
        // Static path for callers that already hold a ControlRequest; the value goes to the
        // listener constructor unchanged.
        CameraAnimationsListener listener = new CameraAnimationsListener(value);
        int step = sequenceB + 85;
        sequenceA = step % 128;
        int parity = step % 2;
        return listener;
    }

    public CameraAnimationsListener createListener() {
        int zero = 2 % 2;
        int step = sequenceA + 49;
        sequenceB = step % 128;
        int parity = step % 2;
        CameraAnimationsListener listener = createListener(this.requestProvider.get());
        int nextStep = sequenceA + 15;
        sequenceB = nextStep % 128;
        if (nextStep % 2 == 0) {
            throw null;
        }
        return listener;
    }
}
