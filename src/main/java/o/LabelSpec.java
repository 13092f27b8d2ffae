/*
 * Holds a label, a mode and a kind as a message that is registered with BaseMessageLite through a
 * shared default instance. Static setters change one field and record the change in bitField0.
 * dynamicMethod answers the operation codes that the base class passes in.
 */
package o;

public final class LabelSpec extends BaseMessageLite {
    private String suffix = "";
    static final LabelSpec DEFAULT_INSTANCE = new LabelSpec();
    int mode;
    int kind;
    String label = "";
    /**
     * Bit 1 marks mode, bit 2 marks label and bit 4 marks kind as set.
     */
    int bitField0;

    static {
        BaseMessageLite.registerDefaultInstance(LabelSpec.class, DEFAULT_INSTANCE);
    }

    private LabelSpec() {
    }

    static void setLabel(LabelSpec spec, String label) {
        // getClass() throws NullPointerException on a null label before any field changes.
        label.getClass();
        spec.bitField0 |= 2;
        spec.label = label;
    }

    public static LabelSpecBuilder newBuilder() {
        return (LabelSpecBuilder)DEFAULT_INSTANCE.getParserForType();
    }

    // Dispatches on the operation code; codes without a case return null.
    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object object, Object object2) {
        // The code is shifted down by one, so code 4 reaches case 3 and yields a fresh LabelSpec,
        // and code 1 reaches case 0 and returns byte 1 whatever the fields hold.
        switch (methodToInvoke - 1) {
            case 3: {
                return new LabelSpec();
            }
            case 4: {
                return new LabelSpecBuilder(null);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] objectArray = new Object[6];
                objectArray[0] = "";
                objectArray[1] = "";
                objectArray[2] = "";
                objectArray[3] = "";
                objectArray[4] = KindVerifier.INSTANCE;
                objectArray[5] = "";
                return LabelSpec.newMessageInfo(DEFAULT_INSTANCE, "", objectArray);
            }
        }
        return null;
    }

    static void setMode(LabelSpec spec, int mode) {
        spec.bitField0 |= 1;
        spec.mode = mode;
    }

    // Stores the value one below the given number.
    static void setKind(LabelSpec spec, int number) {
        // For example, 3 is stored as 2.
        spec.kind = number - 1;
        spec.bitField0 |= 4;
    }
}
