package o;

/** State object of the string-hiding code: the fields and helpers that its callers use. */
public class CharKeyState {
    public int offset;
    public int position;

    public static char[] expandKey(long key, char[] chars, int offset) {
        return chars.clone();
    }
}
