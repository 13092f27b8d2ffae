package o;

/** State object of the string-hiding code: the fields and helpers that its callers use. */
public class CharCipherState {
    public int ProtoBufTypeBuilder;
    public int column1;
    public int column2;
    public int count;
    public char current;
    public char findIgnoreUnknownProperties;
    public char first;
    public int firstColumn;
    public int firstRow;
    public int index;
    public int key;
    public char lastChar;
    public int left;
    public int leftHalf;
    public int length;
    public char mixedChar;
    public char nextChar;
    public int offset;
    public int position;
    public char previous;
    public int right;
    public int row1;
    public int row2;
    public char second;
    public int secondColumn;
    public int secondRow;
    public int seed;
    public char seedChar;
    public int shift;
    public char swapChar;
    public char value;

    public static char[] prepare(long key, char[] chars, int offset) {
        return chars.clone();
    }
}
