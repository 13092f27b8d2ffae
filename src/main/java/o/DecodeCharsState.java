package o;

/** State object of the string-hiding code: the fields and helpers that its callers use. */
public class DecodeCharsState {
    public int count;
    public int current;
    public int index;
    public int position;
    public char previous;
    public int shift;
    public char value;
}
