/*
 * Defines a message type with five int fields, one object field and a bit field, made only through
 * its private constructor. The static block builds the default instance and registers it with the
 * parent class under this class, so it is in place before any lookup. The dispatch method then
 * returns that instance, fresh instances, a new hasCapabilities or the field table, chosen by
 * operation code.
 */
package o;

public final class ToNumberPolicy4 extends setIsIndicator {
    static final ToNumberPolicy4 DEFAULT_INSTANCE;
    private int bitField0_;
    private int intValue_;
    private int enumValue_;
    private int secondIntValue_;
    private int thirdIntValue_;
    private closeSession message_;
    private int secondEnumValue_;

    private ToNumberPolicy4() {
    }

    static {
        ToNumberPolicy4 toNumberPolicy4 = new ToNumberPolicy4();
        DEFAULT_INSTANCE = toNumberPolicy4;
        setIsIndicator.setIconSize(ToNumberPolicy4.class, toNumberPolicy4);
    }

    // Answers the generated-message operation selected by the given code.
    @Override
    protected final Object ProtoBufTypeBuilder(int i, Object obj, Object obj2) {
        // Codes are one-based, so subtracting one selects the case; code 2 and any code not listed
        // return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                // Builds the field table from the default instance and an object array that
                // carries two external values among its entries.
                return findIgnoreUnknownProperties(DEFAULT_INSTANCE, "", new Object[]{"", "", "", accessgetReplayExpirationp.BuiltInFictitiousFunctionClassFactory, "", "", "", "", setOf.BuiltInFictitiousFunctionClassFactory});
            case 3:
                return new ToNumberPolicy4();
            case 4:
                return new hasCapabilities(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
