package support;

/** State object of the string-hiding code: the fields and helpers that its callers use. */
public class LoopIndex {
    public int index;
}
