package o;

/** State object of the string-hiding code: the fields and helpers that its callers use. */
public class StringDecoderState {
    public int count;
    public char current;
    public int index;
    public int left;
    public int offset;
    public int position;
    public char previous;
    public int right;
}
