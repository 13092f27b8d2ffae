/*
 * Holds a single-instance message with a text label and a bit field of presence flags. It
 * registers its shared instance with the base class when the class loads, and answers base-class
 * requests through one numbered dispatch method. Getters substitute a default object when a
 * reference field is still null.
 */
package o;

public final class StreamEncodingKt__Base64IOStreamKt extends getDefaultAccuracyRadiusColorAsExpression {
    private boolean enabled;
    /**
     * Each bit is read on its own: 1, 2, 4 and 8, where 8 is set by setLabel.
     */
    int flags;
    String label = "";
    private ThreadSafe listener;
    /**
     * The base class is given this instance in the static block below, so any lookup through the
     * base class receives this same object.
     */
    static final StreamEncodingKt__Base64IOStreamKt instance = new StreamEncodingKt__Base64IOStreamKt();
    private getDefaultTextOpacityTransition handler;

    private StreamEncodingKt__Base64IOStreamKt() {
    }

    static {
        getDefaultAccuracyRadiusColorAsExpression.accessgetALLcp(StreamEncodingKt__Base64IOStreamKt.class, instance);
    }

    public final ThreadSafe getListener() {
        ThreadSafe listener = this.listener;
        // A null listener is never returned; the caller gets the default from
        // ThreadSafe.setIconSize() instead.
        return listener == null ? ThreadSafe.setIconSize() : listener;
    }

    public final getDefaultTextOpacityTransition getHandler() {
        getDefaultTextOpacityTransition handler = this.handler;
        // Same null fallback as getListener, using the default built by
        // getDefaultTextOpacityTransition.
        return handler == null ? getDefaultTextOpacityTransition.BuiltInFictitiousFunctionClassFactory() : handler;
    }

    public final boolean isFlag1Set() {
        return (this.flags & 1) != 0;
    }

    public final boolean isFlag8Set() {
        return (this.flags & 8) != 0;
    }

    public final boolean isFlag2Set() {
        return (this.flags & 2) != 0;
    }

    public final boolean isFlag4Set() {
        return (this.flags & 4) != 0;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final String getLabel() {
        return this.label;
    }

    // Stores the label and marks it as present (bit 8).
    static void setLabel(StreamEncodingKt__Base64IOStreamKt message, String label) {
        message.flags |= 8;
        message.label = label;
    }

    public static StreamEncodingKt__Base64IOStreamKt getInstance() {
        return instance;
    }

    // Operation codes from the base class arrive offset by one.
    @Override
    protected final Object BuiltInFictitiousFunctionClassFactory(int method, Object first, Object second) {
        // For example, method 1 reaches case 0 and returns byte 1, while method 2 reaches case 1,
        // which has no branch, and returns null like every other unmatched code.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", "", ""};
                // The shared instance is passed with five empty strings and an empty string to the
                // base-class helper.
                return findIgnoreUnknownProperties(instance, "", objects);
            case 3:
                // Each request of this code builds a fresh instance, unlike code 6, which returns
                // the shared one.
                return new StreamEncodingKt__Base64IOStreamKt();
            case 4:
                return new InputFieldView(null);
            case 5:
                return instance;
            default:
                return null;
        }
    }
}
