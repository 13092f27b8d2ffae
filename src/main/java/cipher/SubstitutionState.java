package cipher;

/** State object of the string-hiding code: the fields and helpers that its callers use. */
public class SubstitutionState {
    public int index;
    public int length;
}
