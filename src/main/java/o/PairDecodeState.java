package o;

/** State object of the string-hiding code: the fields and helpers that its callers use. */
public class PairDecodeState {
    public int count;
    public int counter;
    public char current;
    public char first;
    public int firstColumn;
    public int firstRow;
    public int index;
    public int key;
    public int length;
    public int offset;
    public int position;
    public char previous;
    public char second;
    public int secondColumn;
    public int secondRow;
    public int seed;
    public int shift;
}
