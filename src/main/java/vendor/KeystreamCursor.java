package vendor;

/** State object of the string-hiding code: the fields and helpers that its callers use. */
public class KeystreamCursor {
    public char feedback;
    public int position;
}
