/*
 * Declares a single execute operation with no arguments and no result.
 */
package o;

public interface SearchPcc {
    void execute();
}
