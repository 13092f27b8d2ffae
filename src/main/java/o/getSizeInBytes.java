/*
 * Singleton subclass of setIsIndicator that holds a string value_, which starts empty. The static
 * initializer builds DEFAULT_INSTANCE and registers it with the base class. ProtoBufTypeBuilder
 * maps an operation code to a byte flag, descriptor data, a fresh instance, a CastStateListener,
 * or the default instance.
 */
package o;

public final class getSizeInBytes extends setIsIndicator {
    static final getSizeInBytes DEFAULT_INSTANCE;
    private int bitField0 = 0;
    private String value_ = "";

    private getSizeInBytes() {
    }

    @Override
    protected final Object ProtoBufTypeBuilder(int i, Object arg, Object arg2) {
        // Codes are one-based: i=3 yields descriptor data from DEFAULT_INSTANCE, i=6 the default
        // itself, and i=2 or any out-of-range code null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objects = {"", ""};
                return findIgnoreUnknownProperties(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new getSizeInBytes();
            case 4:
                return new CastStateListener(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    static {
        getSizeInBytes instance = new getSizeInBytes();
        DEFAULT_INSTANCE = instance;
        setIsIndicator.setIconSize(getSizeInBytes.class, instance);
    }
}
