package shared;

/** State object of the string-hiding code: the fields and helpers that its callers use. */
public class CharShiftState {
    public int current;
    public char first;
    public int firstColumn;
    public int firstRow;
    public int index;
    public int key;
    public int rotation;
    public char second;
    public int secondColumn;
    public int secondRow;
}
