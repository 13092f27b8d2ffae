package runtime;

/** State object of the string-hiding code: the fields and helpers that its callers use. */
public class ByteDecoderState {
    public int current;
    public int index;
    public int key;
    public int position;
    public int previous;
}
