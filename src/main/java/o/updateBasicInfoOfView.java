package o;

/** State object of the string-hiding code: the fields and helpers that its callers use. */
public class updateBasicInfoOfView {
    /** The fields that the runtime's step calls move on. */
    public static final String[] CURSOR_FIELDS = {"setIconSize", "findIgnoreUnknownProperties"};

    public int setIconSize;
    public char ProtoBufTypeBuilder;
    public int accessgetALLcp;
    public int findIgnoreUnknownProperties;
    public int BuiltInFictitiousFunctionClassFactory;
}
