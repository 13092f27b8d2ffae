package shared;

/** State object of the string-hiding code: the fields and helpers that its callers use. */
public class LiteralDecoderState {
    public char current;
    public int index;
    public int rotation;
}
