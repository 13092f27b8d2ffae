package o;

/** State object of the string-hiding code: the fields and helpers that its callers use. */
public class CipherState {
    public int blockIndex;
    public char carry;
    public int col1;
    public int col2;
    public int colA;
    public int colB;
    public int column1;
    public int column2;
    public int count;
    public char current;
    public char currentChar;
    public char currentKey;
    public char cursor;
    public char findIgnoreUnknownProperties;
    public char first;
    public char firstChar;
    public int firstColumn;
    public int firstRow;
    public int index;
    public int key;
    public char keyChar;
    public int keyIndex;
    public char lastChar;
    public int left;
    public int length;
    public char mixedChar;
    public int modeA;
    public int modeB;
    public char nextChar;
    public char nextKey;
    public int offset;
    public int offsetA;
    public int offsetB;
    public int operator;
    public char output;
    public int pos;
    public int position;
    public char previous;
    public char result;
    public int right;
    public int rotation;
    public int round;
    public int row1;
    public int row2;
    public int rowA;
    public int rowB;
    public char second;
    public char secondChar;
    public int secondColumn;
    public int secondRow;
    public int seed;
    public int shift;
    public int step;
    public int v0;
    public int v1;
    public char value;

    public static char[] decode(long key, char[] chars, int offset) {
        return chars.clone();
    }

    public static void expand(int[] keys) {
    }

    public static char[] expand(long key, char[] chars, int offset) {
        return chars.clone();
    }

    public static char[] expandChars(long key, char[] chars, int offset) {
        return chars.clone();
    }

    public static void expandKey(int[] keys) {
    }

    public static void expandKeys(int[] keys) {
    }

    public static int feistel(int value) {
        return value;
    }

    public static void flipKey(int[] keys) {
    }

    public static int mix(int value) {
        return value;
    }

    public static int mixHalf(int value) {
        return value;
    }

    public static void mixKeys(int[] keys) {
    }

    public static int mixRound(int value) {
        return value;
    }

    public static int mixWord(int value) {
        return value;
    }

    public static void permuteKey(int[] keys) {
    }

    public static void permuteKeys(int[] keys) {
    }

    public static char[] prepare(long key, char[] chars, int offset) {
        return chars.clone();
    }

    public static void prepareKey(int[] keys) {
    }

    public static void prepareKeys(int[] keys) {
    }

    public static void processKey(int[] keys) {
    }

    public static void reorderKeys(int[] keys) {
    }

    public static void reverseKey(int[] keys) {
    }

    public static void reverseKeys(int[] keys) {
    }

    public static void rotateKeys(int[] keys) {
    }

    public static int round(int value) {
        return value;
    }

    public static int roundFunction(int value) {
        return value;
    }

    public static int roundValue(int value) {
        return value;
    }

    public static void scheduleKeys(int[] keys) {
    }

    public static void shuffleKey(int[] keys) {
    }

    public static void shuffleKeys(int[] keys) {
    }

    public static void swapKeyOrder(int[] keys) {
    }

    public static int transform(int value) {
        return value;
    }

    public static void transform(int[] keys) {
    }

    public static void transformKey(int[] keys) {
    }

    public static void transformKeys(int[] keys) {
    }

    public static void updateKeys(int[] keys) {
    }
}
