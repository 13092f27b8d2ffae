package decoding;

/** State object of the string-hiding code: the fields and helpers that its callers use. */
public class TextDecodeState {
    public int index;
    public int left;
    public int right;
}
