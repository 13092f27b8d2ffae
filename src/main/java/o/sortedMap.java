/*
 * Single-method contract that reports whether an implementation holds any entries.
 */
package o;

public interface sortedMap {

    boolean hasEntries();

}
