/*
 * Contract with one method, release, which takes and returns nothing.
 */
package o;

public interface Releasable {
    void release();
}
