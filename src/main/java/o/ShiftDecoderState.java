package o;

/** State object of the string-hiding code: the fields and helpers that its callers use. */
public class ShiftDecoderState {
    public char current;
    public int position;
    public int shift;
}
