/*
 * Exposes a list of integer indices with a receiver and a playback state.
 */
package o;

import java.util.List;

public interface IndexedResultSource extends IResultReceiver$Stub$Proxy {
    List<Integer> getIndices();

    ResultReceiver getReceiver();

    PlaybackStateCompat getState();
}
