package decoder;

/** State object of the string-hiding code: the fields and helpers that its callers use. */
public class MixDecoderState {
    public int index;
    public int key;
    public char lastChar;
    public int position;
}
