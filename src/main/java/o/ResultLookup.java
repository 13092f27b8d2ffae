/*
 * Generic interface with one method that returns a LookupResult of T.
 */
package o;

public interface ResultLookup<T> {
    LookupResult<T> lookup();
}
