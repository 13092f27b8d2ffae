package o;

/** State object of the string-hiding code: the fields and helpers that its callers use. */
public class DecodeIndex {
    public int position;
    public int value;
}
