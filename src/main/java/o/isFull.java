package o;

/** State object of the string-hiding code: the fields and helpers that its callers use. */
public class isFull {
    public char setIconSize;
    public char ProtoBufTypeBuilder;
    public int accessgetALLcp;
    public int findIgnoreUnknownProperties;
    public int BuiltInFictitiousFunctionClassFactory;
}
