/*
 * Message type with an optional string and an optional long, each marked present in bitField0: bit
 * 1 for stringValue and bit 2 for longValue. The static initializer creates the default instance
 * and registers it with the base class. BuiltInFictitiousFunctionClassFactory answers numbered
 * requests with a new message, a new CallFactory, the default instance or message info.
 */
package o;

public final class StartHandled extends getDefaultAccuracyRadiusColorAsExpression {
    static final StartHandled DEFAULT_INSTANCE;

    int bitField0;
    long longValue = 0;

    String stringValue = "";

    static {
        StartHandled instance = new StartHandled();
        DEFAULT_INSTANCE = instance;
        getDefaultAccuracyRadiusColorAsExpression.accessgetALLcp(StartHandled.class, instance);
    }

    private StartHandled() {
    }

    static void setStringValue(StartHandled handled, String value) {
        // Throws on a null value.
        value.getClass();
        // Setting bit 1 marks the string as present even when it equals the field's initial value.
        handled.bitField0 |= 1;
        handled.stringValue = value;
    }

    public static CallFactory parser() {
        return (CallFactory) DEFAULT_INSTANCE.createIfAvailable();
    }

    @Override // o.getDefaultAccuracyRadiusColorAsExpression
    protected final Object BuiltInFictitiousFunctionClassFactory(int i, Object obj, Object obj2) {
        // Requests are numbered from 1. Request 1 gives the byte 1, 3 gives message info built
        // from DEFAULT_INSTANCE and an object array, 4 a new message, 5 a new CallFactory and 6
        // the default instance. Request 2 and any other number give null.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new CallFactory(null);
                }
                return new StartHandled();
            }
            Object[] objArr = {"", "", ""};
            return findIgnoreUnknownProperties(DEFAULT_INSTANCE, "", objArr);
        }
        return (byte) 1;
    }

    static void setLongValue(StartHandled handled, long value) {
        // Bit 2 records that longValue is present independently of bit 1, so both bits can be set
        // at once.
        handled.bitField0 |= 2;
        handled.longValue = value;
    }
}
