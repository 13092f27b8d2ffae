package o;

/** State object of the string-hiding code: the fields and helpers that its callers use. */
public class BlockCipherState {
    public int ProtoBufTypeBuilder;
    public int blockIndex;
    public int col1;
    public int col2;
    public int count;
    public char current;
    public int findIgnoreUnknownProperties;
    public char first;
    public char firstChar;
    public int firstColumn;
    public int firstRow;
    public int index;
    public int key;
    public char lastChar;
    public int left;
    public int leftHalf;
    public int length;
    public int offset;
    public int position;
    public char next;
    public char previous;
    public int right;
    public int round;
    public int row1;
    public int row2;
    public char second;
    public char secondChar;
    public int secondColumn;
    public int secondRow;
    public int shift;

    public static int ProtoBufTypeBuilder(int value) {
        return value;
    }

    public static void ProtoBufTypeBuilder(int[] keys) {
    }

    public static void expandKey(int[] keys) {
    }

    public static int feistel(int value) {
        return value;
    }

    public static void flipKeys(int[] keys) {
    }

    public static int mix(int value) {
        return value;
    }

    public static void mixKey(int[] keys) {
    }

    public static void mixKeys(int[] keys) {
    }

    public static void permuteKeys(int[] keys) {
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

    public static int substitute(int value) {
        return value;
    }

    public static void transformKeys(int[] keys) {
    }
}
