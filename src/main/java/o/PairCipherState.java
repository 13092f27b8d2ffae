package o;

/** State object of the string-hiding code: the fields and helpers that its callers use. */
public class PairCipherState {
    public char carry;
    public int col1;
    public int col2;
    public int column1;
    public int column2;
    public char current;
    public char first;
    public char firstChar;
    public int firstColumn;
    public int firstRow;
    public int index;
    public int key;
    public int keyIndex;
    public int left;
    public int length;
    public int offset;
    public int offsetA;
    public int offsetB;
    public int position;
    public int right;
    public int rotation;
    public int row1;
    public int row2;
    public char second;
    public char secondChar;
    public int secondColumn;
    public int secondRow;
    public char seedChar;
    public int shift;
    public int sizeA;
    public int sizeB;
}
