package decoder;

/** State object of the string-hiding code: the fields and helpers that its callers use. */
public class LongCursor {
    public int index;
    public int position;
}
