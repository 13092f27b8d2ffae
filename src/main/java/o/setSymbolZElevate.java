/*
 * Message type whose shared default instance is created and registered with setIsIndicator when
 * the class loads. ProtoBufTypeBuilder answers numbered requests with a marker byte, schema data,
 * a fresh instance, a helper object or that shared default.
 */
package o;

public final class setSymbolZElevate extends setIsIndicator {
    static final setSymbolZElevate DEFAULT_INSTANCE;
    private int flags;
    private setOnEndAction extensions;

    static {
        setSymbolZElevate instance = new setSymbolZElevate();
        DEFAULT_INSTANCE = instance;
        setIsIndicator.setIconSize(setSymbolZElevate.class, instance);
    }

    private setSymbolZElevate() {
    }

    @Override
    protected final Object ProtoBufTypeBuilder(int i, Object obj, Object obj2) {
        // Requests are numbered from 1, so i = 4 gives i2 = 3 and returns a new empty instance.
        // Any number other than 1, 3, 4, 5 and 6 yields null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 != 2) {
            if (i2 == 3) {
                return new setSymbolZElevate();
            }
            if (i2 == 4) {
                return new getLayoutPosition(null);
            }
            if (i2 != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
        Object[] objArr = {"", ""};
        return findIgnoreUnknownProperties(DEFAULT_INSTANCE, "", objArr);
    }
}
