package o;

/** State object of the string-hiding code: the fields and helpers that its callers use. */
public class onBatchCompleted {
    /** The fields that the runtime's step calls move on. */
    public static final String[] CURSOR_FIELDS = {"cancel"};

    public int cancel;
}
