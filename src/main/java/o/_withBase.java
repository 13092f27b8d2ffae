package o;

/** State object of the string-hiding code: the fields and helpers that its callers use. */
public class _withBase {
    /** The fields that the runtime's step calls move on. */
    public static final String[] CURSOR_FIELDS = {"findIgnoreUnknownProperties", "ProtoBufTypeBuilder", "setIconSize"};

    public int findIgnoreUnknownProperties;
    public int accessgetALLcp;
    public int ProtoBufTypeBuilder;
    public int BuiltInFictitiousFunctionClassFactory;
    public int setIconSize;

    public static int ProtoBufTypeBuilder(int value) {
        return value;
    }

    public static void ProtoBufTypeBuilder(int[] keys) {
    }
}
