/*
 * Forwards app bar offset changes to a static handler on AnimatedDrawableHelper, passing the
 * helper and the value animator fixed at construction together with the layout and its offset.
 */
package o;

import android.animation.ValueAnimator;

import com.google.android.material.appbar.AppBarLayout;

public final class AnimatedOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    private static int counter = 1;
    private static int seed = 0;
    public final AnimatedDrawableHelper animatedDrawableFactory;
    public final ValueAnimator animator;

    public AnimatedOffsetListener(AnimatedDrawableHelper animatedDrawableHelper, ValueAnimator valueAnimator) {
        this.animatedDrawableFactory = animatedDrawableHelper;
        this.animator = valueAnimator;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        // counter and seed feed each other: from counter 1, a call leaves seed 8 and counter 37;
        // neither value reaches the forwarded call.
        int i2 = counter + 7;
        seed = i2 % 128;
        int i3 = i2 % 2;
        AnimatedDrawableHelper animatedDrawableHelper = this.animatedDrawableFactory;
        AnimatedDrawableHelper.onAppBarOffsetChanged(animatedDrawableHelper, this.animator, appBarLayout, i);
        int i4 = seed + 29;
        counter = i4 % 128;
        int i5 = i4 % 2;
    }
}
