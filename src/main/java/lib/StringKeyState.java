package lib;

/** State object of the string-hiding code: the fields and helpers that its callers use. */
public class StringKeyState {
    public int index;
    public int left;
    public int offset;
    public int position;
    public int right;

    public static char[] expand(long key, char[] chars, int offset) {
        return chars.clone();
    }
}
