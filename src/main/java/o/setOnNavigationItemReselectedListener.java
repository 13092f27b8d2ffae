/*
 * Message-style class with four int bit fields and a cached initialization flag, whose
 * DEFAULT_INSTANCE is built and registered at class load; ProtoBufTypeBuilder hands out instances
 * and a field table, and reads or records the flag.
 */
package o;

public final class setOnNavigationItemReselectedListener extends setIsIndicator {
    static final setOnNavigationItemReselectedListener DEFAULT_INSTANCE;
    private int bitField0_;
    private int bitField1_;
    private int bitField2_;
    private int bitField3_;
    /**
     * 2 means nothing has been recorded yet; ProtoBufTypeBuilder later stores 0 or 1.
     */
    private byte memoizedIsInitialized = 2;

    static {
        setOnNavigationItemReselectedListener instance = new setOnNavigationItemReselectedListener();
        DEFAULT_INSTANCE = instance;
        setIsIndicator.setIconSize(setOnNavigationItemReselectedListener.class, instance);
    }

    private setOnNavigationItemReselectedListener() {
    }

    @Override // o.setIsIndicator
    protected final Object ProtoBufTypeBuilder(int i, Object obj, Object obj2) {
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 == 3) {
                    return new setOnNavigationItemReselectedListener();
                }
                if (i2 != 4) {
                    if (i2 != 5) {
                        // Reached for code 2 or any code outside 1 to 6: a null obj records 0,
                        // anything else 1, and code 1 then returns it, e.g. code 2 with null makes
                        // code 1 return 0.
                        this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new AppEventQueueExternalSyntheticLambda3(null);
            }
            return findIgnoreUnknownProperties(DEFAULT_INSTANCE, "", new Object[]{"", "", ReadStreamNative.BuiltInFictitiousFunctionClassFactory(), "", "", requestBodyConverter.setIconSize()});
        }
        return Byte.valueOf(this.memoizedIsInitialized);
    }
}
