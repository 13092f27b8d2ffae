package app;

/** State object of the string-hiding code: the fields and helpers that its callers use. */
public class DecryptState {
    public int count;
    public char current;
    public char currentChar;
    public int index;
    public int key;
    public char keyChar;
    public char lastChar;
    public int length;
    public int position;
    public char previous;
    public char previousChar;
}
