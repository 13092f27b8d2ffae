/*
 * Builds a Google Play services Status for a code, using the library's standard text for that code
 * as the message.
 */
package o;

import com.google.android.gms.common.api.Status;

public final class StatusFactory {
    public static Status create(int statusCode) {
        return new Status(statusCode, com.google.android.gms.common.api.CommonStatusCodes.getStatusCodeString(statusCode));
    }
}
