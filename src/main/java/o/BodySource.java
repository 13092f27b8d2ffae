/*
 * Contract for a source that exposes headers and a request URI, reads into a given request,
 * flushes, and sends to a listener; Factory supplies new instances.
 */
package o;

import android.net.Uri;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public interface BodySource extends Http2ConnectionCompanion {
    interface Factory {
        BodySource create();
    }

    void flush() throws IOException;

    Map<String, List<String>> headers();

    long read(clearNestedRecyclerViewIfNotNested request) throws IOException;

    Uri requestUri();

    void send(allowIfSubTypeIsArray listener);
}
