/*
 * Declares an interface with one boolean query, isReady(), for implementors to answer.
 */
package o;

public
interface forEntry {

    boolean isReady();
}
