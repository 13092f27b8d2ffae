/*
 * Declares callbacks for a readiness check, layout bound changes and icon changes.
 */
package o;

import android.graphics.drawable.Drawable;

public interface BarometerDataMesgListener {
    boolean isReady();

    void onLayoutChanged(int left, int top, int right, int bottom);

    void onIconChanged(Drawable icon);
}
