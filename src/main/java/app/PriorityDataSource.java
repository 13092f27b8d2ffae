/*
 * StreamSource wrapper that makes a call on a PriorityTaskManager with a fixed priority before
 * each open and read, then forwards to the upstream source. close, the headers, the request URI
 * and listener registration pass straight through.
 */
package app;

import android.net.Uri;

import androidx.media3.common.PriorityTaskManager;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public final class PriorityDataSource
implements StreamSource {
    private final int priority;
    private final PriorityTaskManager priorityTaskManager;
    private final StreamSource upstream;

    public PriorityDataSource(StreamSource streamSource, PriorityTaskManager priorityTaskManager, int n) {
        this.upstream = Checks.checkNotNull(streamSource);
        this.priorityTaskManager = Checks.checkNotNull(priorityTaskManager);
        this.priority = n;
    }

    @Override
    public void addTransferListener(TransferObserver observer) {
        Checks.checkNotNull(observer);
        this.upstream.addTransferListener(observer);
    }

    @Override
    public void close() throws IOException {
        this.upstream.close();
    }

    @Override
    public Map<String, List<String>> getResponseHeaders() {
        return this.upstream.getResponseHeaders();
    }

    @Override
    public long open(SourceSpec spec) throws IOException {
        // The manager call comes first, so if it throws, the upstream is not opened.
        this.priorityTaskManager.BuiltInFictitiousFunctionClassFactory(this.priority);
        return this.upstream.open(spec);
    }

    @Override
    public Uri requestUri() {
        return this.upstream.requestUri();
    }

    @Override
    public int read(byte[] arrby, int n, int n2) throws IOException {
        // Made again on every read, not just once at open; if it throws, nothing is read.
        this.priorityTaskManager.BuiltInFictitiousFunctionClassFactory(this.priority);
        return this.upstream.read(arrby, n, n2);
    }
}
