package o;

/**
 * A mutable pair of a character and its count, with public fields and no checks.
 */
public class CharCount {
    public char symbol;

    public int count;

}
