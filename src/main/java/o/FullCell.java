/*
 * Mutable holder of a cell's letter, symbol, column and row.
 */
package o;

public class FullCell {
    public char letter;
    public int column;
    public int row;
    public char symbol;
}
