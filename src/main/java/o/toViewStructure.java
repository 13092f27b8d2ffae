package o;

/** State object of the string-hiding code: the fields and helpers that its callers use. */
public class toViewStructure {
    /** The fields that the runtime's step calls move on. */
    public static final String[] CURSOR_FIELDS = {"BuiltInFictitiousFunctionClassFactory", "findIgnoreUnknownProperties"};

    public int BuiltInFictitiousFunctionClassFactory;
    public int accessgetALLcp;
    public int setIconSize;
    public int ProtoBufTypeBuilder;
    public int findIgnoreUnknownProperties;
}
