package o;

/** State object of the string-hiding code: the fields and helpers that its callers use. */
public class ShiftState {
    public int current;
    public int index;
    public char keyChar;
    public int position;
    public int rotation;
    public int shift;
    public char value;
}
