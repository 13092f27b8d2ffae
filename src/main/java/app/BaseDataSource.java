/*
 * Base for data sources that report transfer progress to registered TransferListeners, passing the
 * isNetwork flag to every callback. Subclasses call transferInitializing, then transferStarted,
 * then bytesTransferred any number of times, then transferEnded. bytesTransferred and
 * transferEnded report the spec stored by transferStarted, and transferEnded clears it afterwards.
 */
package app;

import java.util.ArrayList;
import java.util.Map;

public abstract class BaseDataSource implements DataSource {
    private final boolean isNetwork;
    private DataSpec dataSpec;
    /**
     * Tracks the number of listeners added; the notification loops run up to this count.
     */
    private int listenerCount;
    private final ArrayList<TransferListener> listeners;

    public BaseDataSource(boolean isNetwork) {
        this.isNetwork = isNetwork;
        this.listeners = new ArrayList<>(1);
    }

    @Override
    public final void add(TransferListener transferListener) {
        Checks.checkNotNull(transferListener);
        // Duplicates are ignored, so each listener gets one callback per event.
        if (this.listeners.contains(transferListener)) {
            return;
        }
        this.listeners.add(transferListener);
        this.listenerCount++;
    }

    protected final void transferInitializing(DataSpec dataSpec) {
        for (int i = 0; i < this.listenerCount; i++) {
            this.listeners.get(i).onTransferInitializing(this, dataSpec, this.isNetwork);
        }
    }

    protected final void transferStarted(DataSpec dataSpec) {
        this.dataSpec = dataSpec;
        for (int i = 0; i < this.listenerCount; i++) {
            this.listeners.get(i).onTransferStart(this, dataSpec, this.isNetwork);
        }
    }

    protected final void bytesTransferred(int bytes) {
        DataSpec dataSpec = DataUtil.castNonNull(this.dataSpec);
        for (int i2 = 0; i2 < this.listenerCount; i2++) {
            this.listeners.get(i2).onBytesTransferred(this, dataSpec, this.isNetwork, bytes);
        }
    }

    protected final void transferEnded() {
        DataSpec dataSpec = DataUtil.castNonNull(this.dataSpec);
        for (int i = 0; i < this.listenerCount; i++) {
            this.listeners.get(i).onTransferEnd(this, dataSpec, this.isNetwork);
        }
        // Cleared only after every listener has seen the ended spec.
        this.dataSpec = null;
    }

    @Override
    public Map getMap() {
        return DataSourceDefaults.getMap(this);
    }
}
