/*
 * A message type built on LiteMessage. One default instance is created and registered when the
 * class loads, and dynamicMethod maps a numeric selector to that instance, a fresh message, a
 * builder, or the field-layout descriptor.
 */
package o;

public final class LocationPuck extends LiteMessage {
    static final LocationPuck DEFAULT_INSTANCE;
    private int bitField0;
    private int bitField1;
    private int bitField2;
    private int bitField3;
    private boolean flagSet;
    private int bitField4;

    @Override
    protected final java.lang.Object dynamicMethod(int i, java.lang.Object obj, java.lang.Object obj2) {
        // The selector is shifted down by one, so i = 1 reaches case 0 and returns the byte 1.
        // Both i = 2 and any value above 6 fall through to null.
        switch (i - 1) {
            case 0:
                return java.lang.Byte.valueOf((byte) 1);
            case 2:
                // Field layout and enum verifiers of the message.
                return newMessageInfo(DEFAULT_INSTANCE,
                        "",
                        new java.lang.Object[]{"", "", PuckPrimaryEnum.internalGetVerifier(), "",
                                PuckSecondaryEnum.internalGetVerifier(), "",
                                PuckTertiaryEnum.internalGetVerifier(), "", ""});
            case 3:
                return new LocationPuck();
            case 4:
                return new LocationPuckBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    private LocationPuck() {
    }

    static {
        // The default must exist before it is registered, because registration passes this same
        // object.
        DEFAULT_INSTANCE = new LocationPuck();
        LiteMessage.registerDefaultInstance(LocationPuck.class, DEFAULT_INSTANCE);
    }
}
