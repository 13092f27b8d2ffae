/*
 * Sets up view outlines and elevation animators. applyStateListAnimator loads an animator named by
 * the stateListAnimator attribute of the given style. applyElevationAnimator builds an animator
 * that sets elevation according to the view's enabled, liftable and lifted states.
 */
package o;

import android.animation.AnimatorInflater;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

public class KotlinBuiltIns3 {
    private static final int[] STATE_LIST_ANIMATOR_ATTRS = new int[]{android.R.attr.stateListAnimator};

    KotlinBuiltIns3() {
    }

    public static void setBoundsOutline(View view) {
        view.setOutlineProvider(ViewOutlineProvider.BOUNDS);
    }

    public static void applyStateListAnimator(View view, AttributeSet attributeSet, int i, int i2) {
        Context context = view.getContext();
        // i and i2 are passed on as the default style attribute and the default style resource.
        // Index 0 below refers to the only attribute in STATE_LIST_ANIMATOR_ATTRS.
        TypedArray obtainStyledAttrs = setMediaSessionEnabled.obtainStyledAttrs(context, attributeSet, STATE_LIST_ANIMATOR_ATTRS, i, i2);
        try {
            if (obtainStyledAttrs.hasValue(0)) {
                view.setStateListAnimator(AnimatorInflater.loadStateListAnimator(context, obtainStyledAttrs.getResourceId(0, 0)));
            }
        } finally {
            // Recycling in finally releases the TypedArray even when inflating the animator
            // throws.
            obtainStyledAttrs.recycle();
        }
    }

    public static void applyElevationAnimator(View view, float f) {
        int integer = view.getResources().getInteger(KotshiTargetMetricsRangeJsonAdapter.OverwritingInputMerger.app_bar_elevation_anim_duration);
        StateListAnimator stateListAnimator = new StateListAnimator();
        // States are matched in the order they are added, so this more specific entry (enabled,
        // liftable and not lifted) must come before the plain enabled one. It drops elevation to
        // 0.
        stateListAnimator.addState(new int[]{android.R.attr.enabled, KotshiTargetMetricsRangeJsonAdapter.findIgnoreUnknownProperties.state_liftable, -KotshiTargetMetricsRangeJsonAdapter.findIgnoreUnknownProperties.state_lifted}, ObjectAnimator.ofFloat(view, "elevation", new float[]{0.0f}).setDuration((long) integer));
        stateListAnimator.addState(new int[]{android.R.attr.enabled}, ObjectAnimator.ofFloat(view, "elevation", new float[]{f}).setDuration((long) integer));
        // The empty state set matches every remaining case, such as a disabled view, and sets
        // elevation to 0 at once with zero duration.
        stateListAnimator.addState(new int[0], ObjectAnimator.ofFloat(view, "elevation", new float[]{0.0f}).setDuration(0L));
        view.setStateListAnimator(stateListAnimator);
    }
}
