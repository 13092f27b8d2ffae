/*
 * Thin WindowOperations implementation that forwards visible-frame queries and layout updates
 * straight to the View and the WindowManager, and ignores size changes.
 */
package o;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

public class WindowHelper implements o.WindowOperations {
    @Override
    public void getVisibleFrame(View decorView, Rect rect) {
        // Fills the caller's rect in place rather than returning a new one.
        decorView.getWindowVisibleDisplayFrame(rect);
    }

    @Override
    public void onSizeChanged(View decorView, int width, int height) {
    }

    @Override
    public void updateViewLayout(WindowManager windowManager, View view, ViewGroup.LayoutParams params) {
        windowManager.updateViewLayout(view, params);
    }
}
