package cipher;

/** State object of the string-hiding code: the fields and helpers that its callers use. */
public class GridCipherState {
    public char first;
    public char firstChar;
    public int firstColumn;
    public int firstRow;
    public int index;
    public int keyIndex;
    public int position;
    public char second;
    public char secondChar;
    public int secondColumn;
    public int secondRow;
}
