/*
 * Mutable holder with a single public int field, value, which starts at 0.
 */
package app;

public class ViewStructureState {
    public int value;
}
