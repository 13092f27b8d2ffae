/*
 * Single-method callback taking a source string, an int code, a Throwable, a byte array and a raw
 * Map.
 */
package o;

import java.util.Map;

interface BurstTransferDataMessage {
    void onMessage(String source, int code, Throwable error, byte[] data, Map extras);
}
