package runtime;

/** State object of the string-hiding code: the fields and helpers that its callers use. */
public class ShiftCursor {
    public char current;
    public char first;
    public int firstColumn;
    public int firstRow;
    public int index;
    public int keyIndex;
    public int offset;
    public int position;
    public int rotation;
    public char second;
    public int secondColumn;
    public int secondRow;
    public int shift;
}
