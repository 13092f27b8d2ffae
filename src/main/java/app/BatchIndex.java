package app;

/** State object of the string-hiding code: the fields and helpers that its callers use. */
public class BatchIndex {
    public int index;
}
