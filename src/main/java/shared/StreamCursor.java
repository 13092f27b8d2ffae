package shared;

/** State object of the string-hiding code: the fields and helpers that its callers use. */
public class StreamCursor {
    public int blockIndex;
    public int charIndex;
    public int index;
    public char lastKey;
    public int offset;

    public static char[] expand(long key, char[] chars, int offset) {
        return chars.clone();
    }
}
