package support;

/** State object of the string-hiding code: the fields and helpers that its callers use. */
public class PairState {
    public char first;
    public int firstColumn;
    public int firstRow;
    public int index;
    public int length;
    public int position;
    public char second;
    public int secondColumn;
    public int secondRow;
}
