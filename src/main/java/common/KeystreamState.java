package common;

/** State object of the string-hiding code: the fields and helpers that its callers use. */
public class KeystreamState {
    public char outputChar;
    public int position;
}
