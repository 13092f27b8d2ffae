/*
 * Wraps a delegate built through StreamFlowcollect1 and exposes its value as a getTextFeature.
 * isEnabled reads the flag from the shared INSTANCE, while setIconSize on any instance returns
 * getFeature.
 */
package o;

public final class KotlinReflectionInternalError implements onProfileError {
    private static final KotlinReflectionInternalError INSTANCE = new KotlinReflectionInternalError();
    private final onProfileError delegate;

    public final getTextFeature getFeature() {
        // Each call asks the delegate again and casts the result; a value of any other type throws
        // ClassCastException.
        return (getTextFeature) this.delegate.setIconSize();
    }

    @Override
    public final java.lang.Object setIconSize() {
        return getFeature();
    }

    public KotlinReflectionInternalError() {
        this.delegate = StreamFlowcollect1.setIconSize(StreamFlowcollect1.ProtoBufTypeBuilder(new getDefaultCircleColor()));
    }

    public static boolean isEnabled() {
        return INSTANCE.getFeature().ProtoBufTypeBuilder();
    }
}
