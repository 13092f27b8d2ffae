package o;

/** State object of the string-hiding code: the fields and helpers that its callers use. */
public class DecodeState {
    public char carry;
    public char ch;
    public int charCount;
    public char charVar;
    public int col1;
    public int col2;
    public int count;
    public int counter;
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
    public int keyBase;
    public char last;
    public char lastChar;
    public int left;
    public char leftChar;
    public int leftColumn;
    public int leftRow;
    public int length;
    public char mask;
    public char nextChar;
    public char nextKey;
    public int offset;
    public int pos;
    public int position;
    public int prev;
    public char prevCh;
    public char previous;
    public char previousChar;
    public char result;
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
    public int shr;
    public int size;
    public int sourceIndex;
    public int step;
    public char swapChar;
    public char value;

    public static char[] decode(long key, char[] chars, int offset) {
        return chars.clone();
    }

    public static char[] decodeChars(long key, char[] chars, int offset) {
        return chars.clone();
    }

    public static char[] initBuffer(long key, char[] chars, int offset) {
        return chars.clone();
    }

    public static char[] prepare(long key, char[] chars, int offset) {
        return chars.clone();
    }

    public static char[] prepareChars(long key, char[] chars, int offset) {
        return chars.clone();
    }

    public static char[] unpack(long key, char[] chars, int offset) {
        return chars.clone();
    }

    public static char[] xorChars(long key, char[] chars, int offset) {
        return chars.clone();
    }
}
