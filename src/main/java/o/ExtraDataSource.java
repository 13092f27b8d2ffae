/*
 * Describes a closeable data source that opens an input stream and reports its file name, MIME
 * type and readiness.
 */
package o;

import java.io.Closeable;
import java.io.InputStream;

public interface ExtraDataSource extends Closeable {
    InputStream openStream() throws java.io.IOException;

    String getFileName();

    String getMimeType();

    boolean isReady();
}
