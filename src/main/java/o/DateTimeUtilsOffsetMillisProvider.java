/*
 * Holds a list of long entries and an int count whose presence is tracked by bit 1 of flags. One
 * shared INSTANCE is registered with the superclass when the class loads. Static helpers change
 * entries and count, and an integer-keyed dispatch method answers the superclass with the shared
 * INSTANCE, a new instance or a getGapStrategy.
 */
package o;

public final class DateTimeUtilsOffsetMillisProvider extends getDefaultAccuracyRadiusColorAsExpression {
    static final DateTimeUtilsOffsetMillisProvider INSTANCE = new DateTimeUtilsOffsetMillisProvider();
    int count;
    FreeCameraOptionsFreeCameraOptionsPeerCleaner entries = createDefaultCleaner();
    /**
     * Bit 1 is set only by setCount, so isFlagSet can tell an explicit count of 0 apart from a
     * count that was never set.
     */
    int flags;

    static {
        getDefaultAccuracyRadiusColorAsExpression.accessgetALLcp(DateTimeUtilsOffsetMillisProvider.class, INSTANCE);
    }

    private DateTimeUtilsOffsetMillisProvider() {
    }

    public static getGapStrategy getInstance() {
        return (getGapStrategy) INSTANCE.createIfAvailable();
    }

    // Copies the list first when it is not mutable, then appends all values.
    static void addAllEntries(DateTimeUtilsOffsetMillisProvider provider, Iterable values) {
        FreeCameraOptionsFreeCameraOptionsPeerCleaner entries = provider.entries;
        if (!entries.ProtoBufTypeBuilder()) {
            provider.entries = getDefaultAccuracyRadiusColorAsExpression.accessgetALLcp(entries);
        }
        getTotalBytesWritten.ProtoBufTypeBuilder(values, provider.entries);
    }

    public final long getLong(int element) {
        return this.entries.BuiltInFictitiousFunctionClassFactory(element);
    }

    public final int size() {
        return this.entries.size();
    }

    public final boolean isFlagSet() {
        return (this.flags & 1) != 0;
    }

    /**
     * Returns the stored list itself. addAllEntries may later replace the field with a copy, so a
     * reference taken earlier can go stale.
     */
    public final java.util.List getEntries() {
        return this.entries;
    }

    public final int getCount() {
        return this.count;
    }

    static void setCount(DateTimeUtilsOffsetMillisProvider provider, int count) {
        provider.flags |= 1;
        provider.count = count;
    }

    @Override
    protected final Object BuiltInFictitiousFunctionClassFactory(int method, Object input, Object extra) {
        // The key is shifted down by one. Key 4 lands on case 3 and builds a new instance, and key
        // 6 returns INSTANCE. Key 2, key 0 and any key above 6 yield null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return findIgnoreUnknownProperties(INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new DateTimeUtilsOffsetMillisProvider();
            case 4:
                return new getGapStrategy(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }
}
