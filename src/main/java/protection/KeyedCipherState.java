package protection;

/** State object of the string-hiding code: the fields and helpers that its callers use. */
public class KeyedCipherState {
    public char current;
    public int index;
    public int offset;
    public int rotation;

    public static char[] keyChars(long key, char[] chars, int offset) {
        return chars.clone();
    }

    public static char[] prepare(long key, char[] chars, int offset) {
        return chars.clone();
    }
}
