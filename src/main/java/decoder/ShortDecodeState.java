package decoder;

/** State object of the string-hiding code: the fields and helpers that its callers use. */
public class ShortDecodeState {
    public int count;
    public char current;
    public int index;
    public int position;
    public char previous;
    public int rotation;
    public int seed;
}
