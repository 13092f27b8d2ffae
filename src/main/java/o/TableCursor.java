package o;

/** State object of the string-hiding code: the fields and helpers that its callers use. */
public class TableCursor {
    public int index;
    public int key;
    public int length;
    public int position;
}
