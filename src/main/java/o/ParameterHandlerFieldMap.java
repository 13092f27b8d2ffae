/*
 * A mutable holder of two public int indexes, both 0 until they are assigned.
 */
package o;

public class ParameterHandlerFieldMap {
    public int firstIndex;
    public int secondIndex;
}
