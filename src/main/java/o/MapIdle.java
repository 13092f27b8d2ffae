/*
 * Builds JvmProtoBufJvmMethodSignatureOrBuilder objects. get calls createBuilder, which takes one
 * value each from enabledProvider and companionProvider and hands them to the static newBuilder,
 * which calls the constructor. create wraps the two providers in a new factory. The static
 * counters are updated from each other with odd offsets mod 128, which keeps guardCounter odd and
 * lastState even.
 */
package o;

public final class MapIdle implements ProvidingFactory {
    // Counters that drive the opaque branch checks below.
    private static int lastState = 0;
    private static int guardCounter = 1;
    private final javax.inject.Provider<SignatureSource> enabledProvider;
    private final javax.inject.Provider<WebDialogCompanion> companionProvider;

    public MapIdle(javax.inject.Provider<SignatureSource> enabledProvider, javax.inject.Provider<WebDialogCompanion> companionProvider) {
        this.enabledProvider = enabledProvider;
        this.companionProvider = companionProvider;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int step = lastState + 35;
        // On the first call step is 0 + 35 = 35, so guardCounter becomes 35; the nextStep below is
        // then 35 + 27 = 62 for lastState.
        guardCounter = step % 128;
        int parity = step % 2;
        JvmProtoBufJvmMethodSignatureOrBuilder builder = createBuilder();
        int nextStep = guardCounter + 27;
        lastState = nextStep % 128;
        int nextParity = nextStep % 2;
        return builder;
    }

    public JvmProtoBufJvmMethodSignatureOrBuilder createBuilder() {
        int i = 2 % 2;
        int step = guardCounter + 61;
        lastState = step % 128;
        int parity = step % 2;
        // enabledProvider's value fills the constructor's first argument, which newBuilder names
        // itemProvider.
        JvmProtoBufJvmMethodSignatureOrBuilder builder = newBuilder(this.enabledProvider.get(), this.companionProvider.get());
        int nextStep = lastState + 67;
        guardCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return builder;
    }

    public static MapIdle create(javax.inject.Provider<SignatureSource> enabledProvider, javax.inject.Provider<WebDialogCompanion> companionProvider) {
        int i = 2 % 2;
        MapIdle factory = new MapIdle(enabledProvider, companionProvider);
        int step = lastState + 5;
        guardCounter = step % 128;
        // lastState is even, so step is odd and the null dereference is not reached.
        if (step % 2 == 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return factory;
    }

    public static JvmProtoBufJvmMethodSignatureOrBuilder newBuilder(SignatureSource itemProvider, WebDialogCompanion companion) {
        int i = 2 % 2;
        JvmProtoBufJvmMethodSignatureOrBuilder builder = new JvmProtoBufJvmMethodSignatureOrBuilder(itemProvider, companion);
        int step = guardCounter + 89;
        lastState = step % 128;
        // guardCounter is odd, so step is even and the builder is returned.
        if (step % 2 != 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return builder;
    }
}
