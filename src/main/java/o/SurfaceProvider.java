/*
 * Contract for something exposing an Android Surface: layer binding, state and readiness queries,
 * error, timestamp, reset and release calls.
 */
package o;

import android.view.Surface;
import java.util.List;

public interface SurfaceProvider {

    public interface Listener {
    }

    void bindLayers(int i, List<MapboxMapExtKtmapLoadingErrorEvents1> list, LayerConfig config);

    int getState();

    Surface getSurface();

    boolean isReady();

    void onError(SAXParseException exception);

    void release();

    void reset();

    void setTimestamp(long timestamp);
}
