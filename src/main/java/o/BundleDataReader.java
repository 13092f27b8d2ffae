/*
 * Contract exposing a BurstStateReader, a count and a validity flag.
 */
package o;

interface BundleDataReader {
    BurstStateReader getReader();

    int getCount();

    boolean isValid();
}
