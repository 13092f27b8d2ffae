/*
 * Rejects key-value entries that have a null key or a null value by throwing NullPointerException.
 * The key is checked first, so that message wins when both are null.
 */
package o;

final class EntryChecks {
    static void checkEntry(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        } else if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }
}
