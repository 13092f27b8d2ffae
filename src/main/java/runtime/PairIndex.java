package runtime;

/** State object of the string-hiding code: the fields and helpers that its callers use. */
public class PairIndex {
    public int position;
}
