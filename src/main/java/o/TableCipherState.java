package o;

/** State object of the string-hiding code: the fields and helpers that its callers use. */
public class TableCipherState {
    public int counter;
    public char current;
    public int index;
    public int key;
    public int length;
    public int position;
    public int seed;
}
