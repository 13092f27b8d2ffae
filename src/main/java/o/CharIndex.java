package o;

/** State object of the string-hiding code: the fields and helpers that its callers use. */
public class CharIndex {
    public int index;
    public int position;
    public char value;
}
