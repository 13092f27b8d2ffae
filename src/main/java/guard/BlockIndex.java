package guard;

/** State object of the string-hiding code: the fields and helpers that its callers use. */
public class BlockIndex {
    public int position;
}
