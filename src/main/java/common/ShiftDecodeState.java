package common;

/** State object of the string-hiding code: the fields and helpers that its callers use. */
public class ShiftDecodeState {
    public int count;
    public char current;
    public char first;
    public int firstColumn;
    public int firstRow;
    public int index;
    public int key;
    public int offset;
    public int position;
    public char previous;
    public int rotation;
    public char second;
    public int secondColumn;
    public int secondRow;
    public int shift;
}
