package common;

/** State object of the string-hiding code: the fields and helpers that its callers use. */
public class MaskDecodeState {
    public char current;
    public int index;
    public int shift;
}
