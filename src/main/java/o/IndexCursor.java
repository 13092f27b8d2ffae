package o;

/** State object of the string-hiding code: the fields and helpers that its callers use. */
public class IndexCursor {
    public int count;
    public char current;
    public int index;
    public int length;
    public int position;
    public char previous;
    public int seed;
    public int shift;
}
