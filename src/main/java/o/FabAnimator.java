/*
 * Declares what an extended floating action button animator exposes: its animator set, listeners,
 * visibility value and enabled flag, plus a clear call and show and hide calls, hide with optional
 * callbacks.
 */
package o;

import android.animation.Animator;
import android.animation.AnimatorSet;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public interface FabAnimator {
    void clear();

    AnimatorSet getAnimatorSet();

    java.util.List<Animator.AnimatorListener> getListeners();

    int getVisibility();

    void addListener(Animator listener);

    boolean isEnabled();

    void hide();

    void hide(FabMotionSpec callback);

    void hide(ExtendedFloatingActionButton.accessgetALLcp callback);

    void show();
}
