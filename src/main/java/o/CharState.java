package o;

/** State object of the string-hiding code: the fields and helpers that its callers use. */
public class CharState {
    public char charA;
    public char charB;
    public int colA;
    public int colB;
    public int current;
    public int index;
    public int position;
    public char previous;
    public int rowA;
    public int rowB;
    public int shift;
    public char value;
}
