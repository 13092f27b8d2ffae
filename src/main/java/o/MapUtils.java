/*
 * Rejects a map entry whose key or value is null by throwing NullPointerException with a message
 * that names the entry.
 */
package o;

final class MapUtils {
    static void checkEntry(Object obj, Object obj2) {
        // The key is checked first, so an entry with both null reports the null key.
        if (obj == null) {
            throw new NullPointerException("null key in entry: null=".concat(String.valueOf(String.valueOf(obj2))));
        }
        if (obj2 == null) {
            throw new NullPointerException("null value in entry: " + obj.toString() + "=null");
        }
    }
}
