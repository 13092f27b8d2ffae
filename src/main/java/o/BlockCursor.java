package o;

/** State object of the string-hiding code: the fields and helpers that its callers use. */
public class BlockCursor {
    public int blockIndex;
    public int charIndex;
    public char current;
    public int feedback;
    public char first;
    public char firstChar;
    public int firstColumn;
    public int firstRow;
    public int index;
    public int lastKey;
    public int left;
    public int length;
    public int offset;
    public int position;
    public int right;
    public int rotation;
    public char second;
    public char secondChar;
    public int secondColumn;
    public int secondRow;
    public int value;

    public static int mix(int value) {
        return value;
    }

    public static void reverse(int[] keys) {
    }
}
