/*
 * Adapts a BitmapListener to the BitmapCache interface without storing anything. get returns null
 * and trim does nothing. Each put is forwarded to the listener along with the bitmap's size from
 * BitmapUtils.sizeOf.
 */
package o;

import android.graphics.Bitmap;

import java.util.Map;

public final class ListenerAdapter implements BitmapCache {
    private final BitmapListener listener;

    public ListenerAdapter(BitmapListener listener) {
        this.listener = listener;
    }

    @Override 
    public void trim(int i) {
    }

    @Override 
    public BitmapStore.Entry get(BitmapStore.Key key) {
        return null;
    }

    @Override 
    public void put(BitmapStore.Key key, Bitmap bitmap, Map<String, ?> map) {
        this.listener.onBitmapPut(key, bitmap, map, BitmapUtils.sizeOf(bitmap));
    }
}
