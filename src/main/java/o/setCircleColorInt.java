package o;

/** State object of the string-hiding code: the fields and helpers that its callers use. */
public class setCircleColorInt {
    public char ProtoBufTypeBuilder;
    public char accessgetALLcp;
    public int setIconSize;
    public int BuiltInFictitiousFunctionClassFactory;
    public int findIgnoreUnknownProperties;
    public int buildTransitiondefault;
    public int ChannelKtcollect1;
}
