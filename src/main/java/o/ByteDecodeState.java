package o;

/** State object of the string-hiding code: the fields and helpers that its callers use. */
public class ByteDecodeState {
    public int col1;
    public int col2;
    public int count;
    public char current;
    public char first;
    public int firstColumn;
    public int firstRow;
    public int index;
    public int key;
    public int keyIndex;
    public int length;
    public int position;
    public char previous;
    public int rotation;
    public int row1;
    public int row2;
    public char second;
    public int secondColumn;
    public int secondRow;
    public int shift;
    public int step;
    public char value;
}
