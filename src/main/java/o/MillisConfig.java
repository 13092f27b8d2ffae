/*
 * Defines a message with a shared default instance registered at class load, an optional
 * MillisValue and an int value, each marked in flags by its own bit when set through the static
 * setters.
 */
package o;

public final class MillisConfig extends CompactMessage {
    static final MillisConfig DEFAULT_INSTANCE;
    int flags;
    MillisValue millisValue;
    /**
     * Starts at 2, and request 1 returns it while the default branch of dispatchMethod overwrites
     * it.
     */
    private byte memoizedIsInitialized = 2;
    int value = 1;

    private MillisConfig() {
    }

    static {
        MillisConfig millisConfig = new MillisConfig();
        DEFAULT_INSTANCE = millisConfig;
        CompactMessage.registerDefault(MillisConfig.class, millisConfig);
    }

    public static MillisConfigBuilder newBuilder() {
        return (MillisConfigBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Rejects null through getClass(), stores the value and sets bit 2 of flags to mark it
     * present.
     */
    static void access$5300(MillisConfig millisConfig, MillisValue millisValue) {
        millisValue.getClass();
        millisConfig.millisValue = millisValue;
        millisConfig.flags |= 2;
    }

    @Override // o.CompactMessage
    protected final Object dispatchMethod(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                return buildMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ValueVerifier.INSTANCE, ""});
            case 3:
                return new MillisConfig();
            case 4:
                return new MillisConfigBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Stores 1 when obj is non-null and 0 otherwise, and is reached for request 2 and
                // for any number outside 1 to 6.
                this.memoizedIsInitialized = (byte) (obj != null ? 1 : 0);
                return null;
        }
    }

    public final MillisValue getMillisValue() {
        MillisValue value = this.millisValue;
        // An unset field reads as MillisValue's default instance, so callers never get null.
        return value == null ? MillisValue.getDefaultInstance() : value;
    }

    public final int getValueNumber() {
        int number = ValueKinds.normalize(this.value);
        // A normalized 0 is reported as 1, the same number the field starts with.
        if (number == 0) {
            return 1;
        }
        return number;
    }

    /**
     * Stores the raw number and sets bit 1 of flags.
     */
    static void access$6000(MillisConfig millisConfig, int value) {
        millisConfig.value = value;
        millisConfig.flags |= 1;
    }

    public static MillisConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
