/*
 * Wraps a Play services DataHolder as a buffer whose entries are DataHolderEntry objects sharing
 * that holder. It names "path" as the buffer's primary column and reports a Status taken from the
 * holder.
 */
package o;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

public class StatusDataHolderResult extends DataHolderBuffer implements StylePack {
    private final Status status;

    public StatusDataHolderResult(DataHolder dataHolder) {
        super(dataHolder);
        // The Status is built once from the holder's status code and then returned unchanged by
        // getStatus.
        this.status = new Status(dataHolder.getStatusCode());
    }

    @Override
    protected final Object createEntry(int i, int i2) {
        return new DataHolderEntry(this.dataHolder, i, i2);
    }

    @Override
    public Status getStatus() {
        return this.status;
    }

    @Override
    protected final String getPrimaryColumn() {
        return "path";
    }
}
