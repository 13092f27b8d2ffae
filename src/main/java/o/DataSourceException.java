/*
 * Holds one static process method that takes a target, a byte array and result entries.
 */
package o;

public final class DataSourceException {
    public static void process(DataTarget target, byte[] bytes, ResultEntries entries) {
    }
}
