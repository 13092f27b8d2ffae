package o;

/** State object of the string-hiding code: the fields and helpers that its callers use. */
public class CharDecodeState {
    public int charCount;
    public int col1;
    public int col2;
    public int count;
    public char current;
    public char currentChar;
    public int currentIndex;
    public int cursor;
    public char first;
    public char firstChar;
    public int firstColumn;
    public int firstRow;
    public int index;
    public int key;
    public int keyIndex;
    public char last;
    public int left;
    public char leftChar;
    public int leftColumn;
    public int leftRow;
    public int length;
    public int offset;
    public int position;
    public char previous;
    public char previousChar;
    public int right;
    public char rightChar;
    public int rightColumn;
    public int rightRow;
    public int rotation;
    public int row1;
    public int row2;
    public char second;
    public char secondChar;
    public int secondColumn;
    public int secondRow;
    public int seed;
    public int shift;
    public int sourceIndex;
    public int step;
    public char value;

    public static char[] prepare(long key, char[] chars, int offset) {
        return chars.clone();
    }

    public static char[] unpack(long key, char[] chars, int offset) {
        return chars.clone();
    }
}
