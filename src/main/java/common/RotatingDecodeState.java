package common;

/** State object of the string-hiding code: the fields and helpers that its callers use. */
public class RotatingDecodeState {
    public int index;
    public int offset;

    public static char[] expand(long key, char[] chars, int offset) {
        return chars.clone();
    }
}
