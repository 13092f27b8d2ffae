/*
 * Animates a TextView's scale across a transition. Both capture hooks store the view's scaleX
 * under a single key, and bUE_ builds a ValueAnimator between the captured start and end values
 * that sets scaleX and scaleY together. Views that are not TextViews record nothing and get no
 * animator.
 */
package o;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.transition.Transition;

import java.util.Map;

public class TextScaleTransition extends Transition {
    /**
     * Only scaleX is recorded. The animator later sets both axes from it, so any different scaleY
     * is overwritten.
     */
    private void captureScale(MapMakerInternalMapKeyIterator transitionValues) {
        if (transitionValues.findIgnoreUnknownProperties instanceof TextView) {
            TextView textView = (TextView) transitionValues.findIgnoreUnknownProperties;
            transitionValues.setIconSize.put("android:textscale:scale", Float.valueOf(textView.getScaleX()));
        }
    }

    @Override // androidx.transition.Transition
    public void ProtoBufTypeBuilder(MapMakerInternalMapKeyIterator transitionValues) {
        captureScale(transitionValues);
    }

    @Override // androidx.transition.Transition
    public void accessgetALLcp(MapMakerInternalMapKeyIterator transitionValues) {
        captureScale(transitionValues);
    }

    @Override // androidx.transition.Transition
    public Animator bUE_(ViewGroup viewGroup, MapMakerInternalMapKeyIterator startValues, MapMakerInternalMapKeyIterator endValues) {
        // Null, meaning no animation, is returned when either state is missing or either view is
        // not a TextView.
        if (startValues == null || endValues == null || !(startValues.findIgnoreUnknownProperties instanceof TextView) || !(endValues.findIgnoreUnknownProperties instanceof TextView)) {
            return null;
        }
        // Only the end-state view is animated. The start view is read just for its captured value.
        final TextView textView = (TextView) endValues.findIgnoreUnknownProperties;
        Map<String, Object> map = startValues.setIconSize;
        Map<String, Object> map2 = endValues.setIconSize;
        float f = 1.0f;
        // A missing value falls back to 1.0. For example, if the start value is absent and the end
        // value is 1.5, the animation runs from 1.0 to 1.5.
        float floatValue = map.get("android:textscale:scale") != null ? ((Float) map.get("android:textscale:scale")).floatValue() : 1.0f;
        if (map2.get("android:textscale:scale") != null) {
            f = ((Float) map2.get("android:textscale:scale")).floatValue();
        }
        // Exactly equal scales need no animation, so null is returned and the view is left as it
        // is.
        if (floatValue == f) {
            return null;
        }
        ValueAnimator ofFloat = ValueAnimator.ofFloat(floatValue, f);
        // On each frame the listener writes the animated value to both axes, keeping scaleX and
        // scaleY equal throughout.
        ofFloat.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override // android.animation.ValueAnimator.AnimatorUpdateListener
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float floatValue2 = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                textView.setScaleX(floatValue2);
                textView.setScaleY(floatValue2);
            }
        });
        return ofFloat;
    }
}
