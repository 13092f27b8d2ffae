/*
 * Declares one callback that receives a name, an integer code, a throwable, a byte array and a raw
 * map.
 */
package o;

import java.util.Map;

interface DateTimeUtils {
    void onResponse(String name, int code, Throwable error, byte[] data, Map map);
}
