/*
 * Callbacks for image requests: release by level, deliver a Bitmap with extra data, and resolve a
 * request.
 */
package o;

import android.graphics.Bitmap;

import java.util.Map;

public interface ImageResponseListener {
    void release(int level);

    void deliver(setMainThreadExecutor.valueOf request, Bitmap bitmap, Map<String, ? extends Object> map, int i);

    setMainThreadExecutor.values resolve(setMainThreadExecutor.valueOf request);
}
