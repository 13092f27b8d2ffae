/*
 * Holds two ExtensionSupport instances. The LiteExtensionSupport is always returned by fallback.
 * The other is loaded reflectively by class name during class initialization, and runtime() throws
 * IllegalStateException if that load failed.
 */
package o;

final class ProtobufSchemaHolder {
    private static final ExtensionSupport fallback = new LiteExtensionSupport();
    private static final ExtensionSupport runtime;

    static {
        ExtensionSupport support = null;
        try {
            // Any exception from the class lookup, the constructor lookup or the instantiation
            // leaves support null, so class initialization itself still succeeds.
            support = (ExtensionSupport) Class.forName("com.google.protobuf.ExtensionSchemaFull").getDeclaredConstructor().newInstance();
        } catch (Exception unused) {
            // full runtime absent; runtime() reports it when asked
        }
        runtime = support;
    }

    static ExtensionSupport runtime() {
        ExtensionSupport support = runtime;
        if (support == null) {
            throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
        }
        return support;
    }

    static ExtensionSupport fallback() {
        return fallback;
    }
}
