/*
 * Extends Animatable with a nested callback base class whose start and end hooks do nothing unless
 * a subclass overrides them.
 */
package app;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

public interface CallbackAnimatable extends Animatable {
    abstract class AnimationCallback {
        public void onAnimationStart(Drawable drawable) {
        }

        public void onAnimationEnd(Drawable drawable) {
        }
    }
}
