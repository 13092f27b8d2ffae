package app;

/** State object of the string-hiding code: the fields and helpers that its callers use. */
public class ObjectHolder {
    public int count;
    public char current;
    public int index;
    public char previous;
}
