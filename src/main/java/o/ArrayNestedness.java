/*
 * Holds a long and a float in public volatile fields, nothing more.
 */
package o;

public class ArrayNestedness {
    public volatile long nestedness;
    public volatile float value;
}
