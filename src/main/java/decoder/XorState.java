package decoder;

/** State object of the string-hiding code: the fields and helpers that its callers use. */
public class XorState {
    public int offset;
    public int position;

    public static char[] prepare(long key, char[] chars, int offset) {
        return chars.clone();
    }
}
