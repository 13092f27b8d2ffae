package runtime;

/** State object of the string-hiding code: the fields and helpers that its callers use. */
public class DeltaState {
    public int count;
    public char current;
    public int index;
    public int position;
    public char previous;
}
