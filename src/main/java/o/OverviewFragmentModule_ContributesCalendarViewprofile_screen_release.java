/*
 * Exposes a View together with its background, padding, and enabled and selected state.
 */
package o;

import android.graphics.drawable.Drawable;
import android.view.View;

public interface OverviewFragmentModule_ContributesCalendarViewprofile_screen_release {
    Drawable getBackground();

    View getView();

    boolean isEnabled();

    boolean isSelected();

    void setBackground(Drawable drawable);

    void setPadding(int left, int top, int right, int bottom);
}
