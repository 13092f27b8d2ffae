/*
 * Reports logging as enabled only when the device allows it and Android would log its logger's tag
 * at DEBUG level.
 */
package o;

import android.util.Log;

final class noNullElements implements ApplicationFramework {
    final putDevice device;

    noNullElements(updateCache cache, putDevice device) {
        this.device = device;
    }

    @Override // o.ApplicationFramework
    public final boolean isLoggable() {
        // Level 3 is Log.DEBUG; the device check runs first, so Log.isLoggable is skipped whenever
        // device logging is off.
        return this.device.isLoggingEnabled() && Log.isLoggable(this.device.getLogger().getTag(), 3);
    }
}
