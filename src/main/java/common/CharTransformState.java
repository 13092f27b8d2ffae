package common;

/** State object of the string-hiding code: the fields and helpers that its callers use. */
public class CharTransformState {
    public int current;
    public int index;
    public int seed;
    public int shift;
}
