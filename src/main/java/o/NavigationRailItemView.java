/*
 * Material navigation item view for a rail layout. It supplies the rail item layout and icon
 * margin resources, and it stretches its height when the parent sets no height limit.
 */
package o;

import android.content.Context;
import android.view.View;

import com.google.android.material.navigation.NavigationBarItemView;

public final class NavigationRailItemView extends NavigationBarItemView {
    public NavigationRailItemView(Context context) {
        super(context);
    }

    @Override
    public int getItemLayoutResId() {
        return R.layout.mtrl_navigation_rail_item;
    }

    @Override
    public int getItemDefaultMarginResId() {
        return R.dimen.mtrl_navigation_rail_icon_margin;
    }

    @Override
    protected void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        // Mode 0 is MeasureSpec.UNSPECIFIED. In that mode the height becomes the larger of the
        // measured height and the spec size, so a measured 56 with a spec size of 80 gives 80,
        // while the width keeps its measured value and state.
        if (View.MeasureSpec.getMode(i2) == 0) {
            int size = View.MeasureSpec.getSize(i2);
            int max = Math.max(getMeasuredHeight(), size);
            setMeasuredDimension(getMeasuredWidthAndState(), View.resolveSizeAndState(max, i2, 0));
        }
    }
}
