/*
 * Hands a DataHolder to a data-change listener as a DataHolderBuffer and closes the holder after
 * delivery, or through release when it is never delivered.
 */
package o;

import com.google.android.gms.common.data.DataHolder;

final class DataHolderConsumer implements Consumers.Consumer {
    final DataHolder holder;

    @Override
    public final void release() {
        this.holder.close();
    }

    DataHolderConsumer(DataHolder dataHolder) {
        this.holder = dataHolder;
    }

    @Override
    public final void consume(Object obj) {
        // The cast throws ClassCastException if the object is not a DataChangeListener.
        Listeners.DataChangeListener dataListener = (Listeners.DataChangeListener) obj;
        try {
            dataListener.onDataChanged(new DataHolderBuffer(this.holder));
        } finally {
            // The finally block closes the holder even when the listener throws.
            this.holder.close();
        }
    }
}
