package o;

/** State object of the string-hiding code: the fields and helpers that its callers use. */
public class postOnAnimation {
    public int ProtoBufTypeBuilder;
    public char findIgnoreUnknownProperties;
}
