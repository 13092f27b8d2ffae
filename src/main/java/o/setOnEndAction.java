/*
 * Message-style class with int flags and kind fields and four double values, whose
 * DEFAULT_INSTANCE is built and registered with setIsIndicator.setIconSize when the class loads.
 * The inherited ProtoBufTypeBuilder hook hands out that instance, new instances and a field table.
 */
package o;

public final class setOnEndAction extends setIsIndicator {
    static final setOnEndAction DEFAULT_INSTANCE;
    private int flags_;
    private int kind_;
    private double firstValue_;
    private double secondValue_;
    private double thirdValue_;
    private double fourthValue_;

    static {
        setOnEndAction instance = new setOnEndAction();
        DEFAULT_INSTANCE = instance;
        setIsIndicator.setIconSize(setOnEndAction.class, instance);
    }

    private setOnEndAction() {
    }

    @Override // o.setIsIndicator
    protected final Object ProtoBufTypeBuilder(int i, Object obj, Object obj2) {
        // Codes start at 1: 1 returns byte 1, 3 the field table built from DEFAULT_INSTANCE, 4 a
        // new instance, 5 a new ArgumentArray, 6 DEFAULT_INSTANCE; 2 and any other code return
        // null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return findIgnoreUnknownProperties(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ""});
            case 3:
                return new setOnEndAction();
            case 4:
                return new ArgumentArray(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
