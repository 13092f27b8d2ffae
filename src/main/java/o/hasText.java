package o;

/** State object of the string-hiding code: the fields and helpers that its callers use. */
public class hasText {
    /** The fields that the runtime's step calls move on. */
    public static final String[] CURSOR_FIELDS = {"setIconSize", "findIgnoreUnknownProperties", "ProtoBufTypeBuilder"};

    public int setIconSize;
    public int ProtoBufTypeBuilder;
    public int findIgnoreUnknownProperties;
    public int accessgetALLcp;
}
