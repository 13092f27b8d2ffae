/*
 * Pairs a Google Play services Status with an optional InputStream as a DeviceIndex.StreamResult.
 * The status is passed through Statuses.wrap once at construction, and both values are then only
 * read back. close shuts the stream when one is present.
 */
package o;

import com.google.android.gms.common.api.Status;
import java.io.IOException;
import java.io.InputStream;

final class StatusStream implements DeviceIndex.StreamResult {
    private final Status status;
    private final InputStream stream;

    @Override // o.DeviceIndex.StreamResult
    public final Status getStatus() {
        return this.status;
    }

    @Override // o.DeviceIndex.StreamResult
    public final InputStream getStream() {
        return this.stream;
    }

    @Override // o.DeviceIndex.StreamResult
    public final void close() {
        InputStream inputStream = this.stream;
        // A null stream is allowed, and close then does nothing.
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException unused) {
            }
        }
    }

    StatusStream(Status status, InputStream inputStream) {
        this.status = Statuses.wrap(status);
        this.stream = inputStream;
    }
}
