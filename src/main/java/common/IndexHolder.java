package common;

/** State object of the string-hiding code: the cursor fields that its callers use. */
public class IndexHolder {
    public int index;
    public int length;
    public int position;
}
