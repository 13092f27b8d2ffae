/*
 * Wraps another DataSource and forwards every call to it, while adding up the bytes that read
 * returns and keeping the URI and headers seen at the last open. The running total carries across
 * opens and closes, and only resetBytesRead sets it back to zero.
 */
package app;

import android.net.Uri;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class ByteCountingDataSource implements DataSource {
    private final DataSource upstream;
    private long bytesRead;
    private Map<String, List<String>> responseHeaders;
    private Uri uri;

    public ByteCountingDataSource(DataSource upstreamDataSource) {
        this.upstream = ArgumentChecks.checkNotNull(upstreamDataSource);
        this.uri = Uri.EMPTY;
        this.responseHeaders = Collections.emptyMap();
    }

    @Override
    public void addTransferListener(TransferListener transferListener) {
        ArgumentChecks.checkNotNull(transferListener);
        this.upstream.addTransferListener(transferListener);
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        // These are set before the upstream open so that, if that open throws, getOpenedUri
        // reports the requested URI and getLastResponseHeaders an empty map rather than values
        // left from an earlier open.
        this.uri = dataSpec.uri;
        this.responseHeaders = Collections.emptyMap();
        long bytesToRead = this.upstream.open(dataSpec);
        // After a successful open, the requested URI is replaced by the one upstream now reports,
        // and the header map upstream returns at this point is kept for getLastResponseHeaders.
        this.uri = ArgumentChecks.checkNotNull(getUri());
        this.responseHeaders = getResponseHeaders();
        return bytesToRead;
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws IOException {
        int result = this.upstream.read(buffer, offset, readLength);
        // A -1 result adds nothing, so end-of-input reads leave the total unchanged.
        if (result != -1) {
            this.bytesRead += (long) result;
        }
        return result;
    }

    @Override
    public Uri getUri() {
        return this.upstream.getUri();
    }

    @Override
    public Map<String, List<String>> getResponseHeaders() {
        return this.upstream.getResponseHeaders();
    }

    @Override
    public void close() throws IOException {
        this.upstream.close();
    }

    public void resetBytesRead() {
        this.bytesRead = 0;
    }

    public Map<String, List<String>> getLastResponseHeaders() {
        return this.responseHeaders;
    }

    public Uri getOpenedUri() {
        return this.uri;
    }

    public long getBytesRead() {
        return this.bytesRead;
    }
}
