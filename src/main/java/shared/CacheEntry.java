/*
 * Defines a closeable, named cache entry that exposes its content, whether it is cached, and an
 * input stream.
 */
package shared;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public interface CacheEntry extends Closeable {
    String getContent();

    String getName();

    boolean isCached();

    InputStream openStream() throws IOException;
}
