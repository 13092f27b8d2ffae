package o;

/** State object of the string-hiding code: the fields and helpers that its callers use. */
public class CharPairState {
    public int colA;
    public int colB;
    public int count;
    public char current;
    public char first;
    public int firstChar;
    public int firstColumn;
    public int firstRow;
    public int index;
    public int pos;
    public int position;
    public char previous;
    public int rotation;
    public int rowA;
    public int rowB;
    public char second;
    public int secondChar;
    public int secondColumn;
    public int secondRow;
}
