package o;

/** State object of the string-hiding code: the fields and helpers that its callers use. */
public class toKey {
    /** The fields that the runtime's step calls move on. */
    public static final String[] CURSOR_FIELDS = {"findIgnoreUnknownProperties", "ProtoBufTypeBuilder", "accessgetALLcp"};

    public int findIgnoreUnknownProperties;
    public int BuiltInFictitiousFunctionClassFactory;
    public int accessgetALLcp;
    public int ProtoBufTypeBuilder;
    public int setIconSize;

    public static char[] BuiltInFictitiousFunctionClassFactory(long key, char[] chars, int offset) {
        return chars.clone();
    }
}
