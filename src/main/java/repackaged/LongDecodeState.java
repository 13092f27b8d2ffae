package repackaged;

/** State object of the string-hiding code: the fields and helpers that its callers use. */
public class LongDecodeState {
    public char current;
    public int index;
    public int key;
    public int rotation;
}
