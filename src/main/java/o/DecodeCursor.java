package o;

/** State object of the string-hiding code: the fields and helpers that its callers use. */
public class DecodeCursor {
    public int count;
    public char current;
    public int index;
    public int key;
    public char keyChar;
    public int length;
    public int offset;
    public int pos;
    public int position;
    public char previous;
    public int relativeIndex;
    public int rotation;
    public int seed;
    public int setBasis;
    public int size;

    public static char[] buildBuffer(long key, char[] chars, int offset) {
        return chars.clone();
    }

    public static char[] initialChars(long key, char[] chars, int offset) {
        return chars.clone();
    }

    public static char[] prepare(long key, char[] chars, int offset) {
        return chars.clone();
    }

    public static char[] unpack(long key, char[] chars, int offset) {
        return chars.clone();
    }
}
