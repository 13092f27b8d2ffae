/*
 * Message type with two string fields, label and description, registered with isEnableLog through
 * a shared default instance. Each setter stores its value and sets a presence bit in bitField0: 1
 * for label, 2 for description. values answers framework requests by code number.
 */
package o;

public final class LabelDescription extends isEnableLog<LabelDescription, BaseFeedCardView$$ExternalSyntheticLambda0> {
    static final LabelDescription DEFAULT_INSTANCE = new LabelDescription();
    int bitField0;
    String label = "";
    String description = "";

    static {
        isEnableLog.values(LabelDescription.class, DEFAULT_INSTANCE);
    }
    private LabelDescription() {
    }

    static void access$5300(LabelDescription labelDescription, String label) {
        // getClass() throws NullPointerException on null, so a null label is rejected before the
        // presence bit is set.
        label.getClass();
        labelDescription.bitField0 |= 1;
        labelDescription.label = label;
    }

    public static BaseFeedCardView$$ExternalSyntheticLambda0 newBuilder() {
        return (BaseFeedCardView$$ExternalSyntheticLambda0) DEFAULT_INSTANCE._access$000();
    }

    static void access$6000(LabelDescription labelDescription, String description) {
        description.getClass();
        labelDescription.bitField0 |= 2;
        labelDescription.description = description;
    }

    @Override // o.isEnableLog
    protected final Object values(int i, Object obj, Object obj2) {
        // Codes are 1-based: code 1 maps to case 0 and returns 1. Code 2 and unknown codes return
        // null. Codes 4 to 6 return a new instance, a new builder and the default.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return cancel(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new LabelDescription();
            case 4:
                return new BaseFeedCardView$$ExternalSyntheticLambda0(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
