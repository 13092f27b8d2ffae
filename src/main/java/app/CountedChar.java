/*
 * Mutable pair of a character and an integer count, both public fields.
 */
package app;

public class CountedChar {
    public char symbol;
    public int count ;
}
