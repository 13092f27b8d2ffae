package o;

/** State object of the string-hiding code: the fields and helpers that its callers use. */
public class CharDecoderState {
    public char current;
    public int index;
    public int key;
    public char lastChar;
    public int left;
    public int position;
    public char previous;
    public int right;
    public int rotation;
    public int seed;
    public int shift;
}
