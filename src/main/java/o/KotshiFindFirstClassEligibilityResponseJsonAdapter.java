/*
 * Lazily creates one FrameCache and hands it out through the static get(Context), building it from
 * the application context when one exists and from the given context otherwise.
 */
package o;

import android.content.Context;

public class KotshiFindFirstClassEligibilityResponseJsonAdapter {
    private static KotshiFindFirstClassEligibilityResponseJsonAdapter INSTANCE = new KotshiFindFirstClassEligibilityResponseJsonAdapter();
    private FrameCache frameCache = null;

    public static FrameCache get(Context context) {
        return INSTANCE.getFrameCache(context);
    }

    public final FrameCache getFrameCache(Context context) {
        // Locking makes the null check and the creation one step, so concurrent first calls still
        // create a single cache; contexts passed on later calls are ignored.
        synchronized(this) {
            if (frameCache == null) {
                frameCache = new FrameCache(
                        (context.getApplicationContext() != null ? context.getApplicationContext() : context));
            }
            return frameCache;
        }
    }
}
