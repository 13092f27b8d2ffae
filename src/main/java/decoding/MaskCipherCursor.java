package decoding;

/** State object of the string-hiding code: the fields and helpers that its callers use. */
public class MaskCipherCursor {
    public int index;
    public int key;
}
