package o;

/** State object of the string-hiding code: the fields and helpers that its callers use. */
public class IndexedDecodeState {
    public int index;
    public int keyBase;
    public int length;
    public int position;
    public int seed;
}
