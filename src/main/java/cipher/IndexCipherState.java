package cipher;

/** State object of the string-hiding code: the fields and helpers that its callers use. */
public class IndexCipherState {
    public int index;
    public int key;
    public int length;
}
