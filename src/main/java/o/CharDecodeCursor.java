package o;

/** State object of the string-hiding code: the fields and helpers that its callers use. */
public class CharDecodeCursor {
    public char current;
    public int index;
    public int rotation;
}
