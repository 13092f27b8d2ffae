/*
 * Keeps one shared instance that wraps a deserializeTypedFromObject in a provider built by two
 * StreamFlowcollect1 calls; the static methods get the provider's setUpRenderThread value through
 * that instance and delegate to it.
 */
package o;

public final class ObjectIdWriter implements onProfileError {
    private static final ObjectIdWriter instance = new ObjectIdWriter();
    private final onProfileError renderThreadProvider;

    public ObjectIdWriter() {
        this.renderThreadProvider = StreamFlowcollect1.setIconSize(
                StreamFlowcollect1.ProtoBufTypeBuilder(
                        new deserializeTypedFromObject()
                )
        );
    }

    public static boolean BuiltInFictitiousFunctionClassFactory() {
        return instance.ProtoBufTypeBuilder().findIgnoreUnknownProperties();
    }

    public static boolean findIgnoreUnknownProperties() {
        instance.ProtoBufTypeBuilder().setIconSize();
        // Always true; any result of setIconSize is discarded.
        return true;
    }

    public final setUpRenderThread ProtoBufTypeBuilder() {
        // The cast throws ClassCastException if the provider returns anything other than a
        // setUpRenderThread.
        return (setUpRenderThread) this.renderThreadProvider.setIconSize();
    }

    @Override
    public final Object setIconSize() {
        return ProtoBufTypeBuilder();
    }
}
