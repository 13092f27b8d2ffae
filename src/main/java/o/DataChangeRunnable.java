/*
 * Wraps a DataHolder in a DataSnapshot and hands it to the held listener's onDataChanged callback,
 * then releases the snapshot.
 */
package o;

import com.google.android.gms.common.data.DataHolder;

final class DataChangeRunnable implements Runnable {
  final ListenerHolder callback;
  final DataHolder dataHolder;

  DataChangeRunnable(ListenerHolder listenerHolder, DataHolder dataHolder) {
    this.callback = listenerHolder;
    this.dataHolder = dataHolder;
  }

  @Override
  public final void run() {
    DataSnapshot dataSnapshot = new DataSnapshot(this.dataHolder);
    try {
      this.callback.callback.onDataChanged(dataSnapshot);
    } finally {
      // Sits in finally, so the snapshot is released even when onDataChanged throws.
      dataSnapshot.release();
    }
  }
}
