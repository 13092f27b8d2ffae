/*
 * Defines a message with two int fields whose handleMethod answers numeric operation codes,
 * returning a byte, schema info, a new instance, a builder or the shared default.
 */
package app;

public final class IntPairMessage extends LiteMessageBase {
    static final IntPairMessage DEFAULT_INSTANCE;
    private int firstValue;
    private int secondValue;

    @Override
    protected final Object handleMethod(int i, Object obj, Object obj2) {
        // Codes are shifted down by one: i of 1 gives 0 and returns the byte 1, i of 6 gives 5 and
        // returns DEFAULT_INSTANCE, and i of 2 or anything above 6 returns null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            Object[] objArr = {"", "", ValueVerifiers.verifier()};
            return buildInfo(DEFAULT_INSTANCE, "", objArr);
        } else if (i2 == 3) {
            return new IntPairMessage();
        } else {
            if (i2 == 4) {
                return new IntPairMessageBuilder(null);
            }
            if (i2 != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
    }

    static {
        // Created and registered with the base class once, when the class loads.
        IntPairMessage instance = new IntPairMessage();
        DEFAULT_INSTANCE = instance;
        LiteMessageBase.registerInstance(IntPairMessage.class, instance);
    }

    private IntPairMessage() {
    }
}
