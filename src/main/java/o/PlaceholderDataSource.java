package o;

import android.net.Uri;

import java.io.IOException;
import java.util.Map;

/**
 * DataSource that never delivers data. open always throws IOException and read always throws
 * UnsupportedOperationException.
 */
public final class PlaceholderDataSource implements DataSource {
    public static final PlaceholderDataSource INSTANCE = new PlaceholderDataSource();
    /**
     * Each call makes a new instance rather than returning INSTANCE.
     */
    public static final DataSource.Factory FACTORY = () -> new PlaceholderDataSource();

    @Override
    public final void close() {
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Uri getUri() {
        // No Uri is ever set, since open never succeeds.
        return null;
    }

    @Override
    public final void addTransferListener(TransferListener transferListener) {
    }

    private PlaceholderDataSource() {
    }

    @Override
    public final long open(DataSpec dataSpec) throws IOException {
        throw new IOException("PlaceholderDataSource cannot be opened");
    }

    @Override
    public final Map getResponseHeaders() {
        // Uses the shared default rather than building its own map.
        return DataSourceDefaults.getResponseHeaders(this);
    }
}
