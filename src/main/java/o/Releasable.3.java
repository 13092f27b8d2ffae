/*
 * Declares an interface whose only method, release, takes no arguments and returns nothing.
 */
package o;

public interface Releasable {
    void release();
}
