package o;

/** State object of the string-hiding code: the fields and helpers that its callers use. */
public class computeBytesSizeNoTag {
    /** The fields that the runtime's step calls move on. */
    public static final String[] CURSOR_FIELDS = {"accessgetALLcp", "findIgnoreUnknownProperties"};

    public int accessgetALLcp;
    public int setIconSize;
    public int findIgnoreUnknownProperties;
    public int ProtoBufTypeBuilder;
}
