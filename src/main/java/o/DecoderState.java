package o;

/** State object of the string-hiding code: the fields and helpers that its callers use. */
public class DecoderState {
    public int count;
    public int counter;
    public char current;
    public char currentChar;
    public char first;
    public int firstColumn;
    public int firstRow;
    public int index;
    public int key;
    public char keyChar;
    public int left;
    public int length;
    public int offset;
    public char output;
    public int position;
    public char previous;
    public char previousChar;
    public char result;
    public char resultChar;
    public int right;
    public int rotation;
    public char second;
    public int secondColumn;
    public int secondRow;
    public int seed;
    public int shift;
    public char sourceChar;
    public char value;

    public static char[] decode(long key, char[] chars, int offset) {
        return chars.clone();
    }

    public static char[] prepare(long key, char[] chars, int offset) {
        return chars.clone();
    }

    public static int round(int value) {
        return value;
    }

    public static void transform(int[] keys) {
    }
}
