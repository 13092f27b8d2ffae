package decoding;

/** State object of the string-hiding code: the fields and helpers that its callers use. */
public class DecryptRequest {
    public int first;
    public int firstColumn;
    public int firstRow;
    public int index;
    public int offset;
    public int position;
    public int second;
    public int secondColumn;
    public int secondRow;

    public static char[] transform(long key, char[] chars, int offset) {
        return chars.clone();
    }
}
