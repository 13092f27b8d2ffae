/*
 * Adapts Android component callbacks into two plain functions. Orientation changes are checked
 * against the tracker, and trim and low-memory events are passed on as a severity flag plus a
 * level.
 */
package app;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

import kotlin.jvm.functions.Function2;

public final class MemoryAndConfigCallbacks implements ComponentCallbacks2
{
    private final OrientationTracker source;
    private final Function2<String, String, kotlin.Unit> onOrientationChanged;
    private final Function2<Boolean, Integer, kotlin.Unit> onMemory;
    
    public MemoryAndConfigCallbacks(final OrientationTracker source, final Function2<? super String, ? super String, kotlin.Unit> onOrientationChanged, final Function2<? super Boolean, ? super Integer, kotlin.Unit> onMemory) {
        this.source = source;
        this.onOrientationChanged = (Function2<String, String, kotlin.Unit>)onOrientationChanged;
        this.onMemory = (Function2<Boolean, Integer, kotlin.Unit>)onMemory;
    }
    
    @Override
    public void onConfigurationChanged(final Configuration configuration) {
        // Read before updating, because updateOrientation changes what currentOrientation returns.
        // The callback only fires when the update reports a change.
        final String previousOrientation = this.source.currentOrientation();
        if (this.source.updateOrientation(configuration.orientation)) {
            this.onOrientationChanged.invoke(previousOrientation, this.source.currentOrientation());
        }
    }
    
    @Override
    public void onTrimMemory(int level) {
        // Levels of 80 and above pass true.
        this.onMemory.invoke(level >= 80, level);
    }
    
    @Override
    public void onLowMemory() {
        // Low-memory events carry no level, so null is passed with true.
        this.onMemory.invoke(true, null);
    }
}
