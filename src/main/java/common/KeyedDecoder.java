package common;

/** State object of the string-hiding code: the fields and helpers that its callers use. */
public class KeyedDecoder {
    public int index;
    public int outputIndex;

    public static char[] decode(long key, char[] chars, int offset) {
        return chars.clone();
    }
}
