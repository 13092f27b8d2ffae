/*
 * Lookup keyed by Class: tests presence and fetches a BundleDataReader.
 */
package o;

interface BurstState$BurstStateArrayIndex {
    BundleDataReader findBundleData(Class cls);

    boolean contains(Class cls);
}
