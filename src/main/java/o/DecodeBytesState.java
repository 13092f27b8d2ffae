package o;

/** State object of the string-hiding code: the fields and helpers that its callers use. */
public class DecodeBytesState {
    public int count;
    public char current;
    public int index;
    public int position;
    public char previous;
    public int shift;
    public char value;
}
