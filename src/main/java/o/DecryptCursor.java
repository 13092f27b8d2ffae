package o;

/** State object of the string-hiding code: the fields and helpers that its callers use. */
public class DecryptCursor {
    public char currentChar;
    public int index;
}
