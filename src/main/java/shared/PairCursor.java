package shared;

/** State object of the string-hiding code: the fields and helpers that its callers use. */
public class PairCursor {
    public char current;
    public char first;
    public int firstColumn;
    public int firstRow;
    public int index;
    public int length;
    public int position;
    public int rotation;
    public char second;
    public int secondColumn;
    public int secondRow;
    public int seed;
}
