package lib;

/** State object of the string-hiding code: the fields and helpers that its callers use. */
public class KeyedCursor {
    public int index;
    public int length;
    public int seed;
}
