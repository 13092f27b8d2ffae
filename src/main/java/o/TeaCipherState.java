package o;

/** State object of the string-hiding code: the fields and helpers that its callers use. */
public class TeaCipherState {
    public char firstChar;
    public int firstColumn;
    public int firstRow;
    public int index;
    public char secondChar;
    public int secondColumn;
    public int secondRow;
}
