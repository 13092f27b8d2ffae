/*
 * Base motion strategy for an ExtendedFloatingActionButton. It resolves the AnimationSpec to play,
 * which is either one set through setMotionSpec or a default loaded once from the subclass's
 * getDefaultSpecResource, and turns it into an AnimatorSet with one animator per property the spec
 * names. Start and stop events go to the AnimatorTracker, and addListener hands it the animator.
 * Listeners live in a list that getListeners returns by reference, so callers add to that list
 * directly.
 */
package o;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import java.util.ArrayList;

public abstract class ExtendedFabMotionStrategy implements MotionStrategy {
    /**
     * This is loaded from resources on first need and then reused. setMotionSpec never touches it,
     * so setting the explicit spec back to null falls back to this one.
     */
    private AnimationSpec defaultMotionSpec;
    // Spec set explicitly; when null, the lazily created default spec is used.
    private AnimationSpec motionSpec;
    private final AnimatorTracker delegate;
    private final ExtendedFloatingActionButton fab;
    /**
     * getListeners returns this list itself rather than a copy.
     */
    private final ArrayList<Animator.AnimatorListener> animatorListeners = new ArrayList<>();

    private final Context context;

    public ExtendedFabMotionStrategy(ExtendedFloatingActionButton fab, AnimatorTracker delegate) {
        this.fab = fab;
        this.context = fab.getContext();
        this.delegate = delegate;
    }

    public final AnimationSpec getCurrentMotionSpec() {
        if (motionSpec != null) {
            return motionSpec;
        }
        // If createFromResource yields null, the field stays null and the next call tries to load
        // it again.
        if (defaultMotionSpec == null) {
            defaultMotionSpec =
                    AnimationSpec.createFromResource(context, getDefaultSpecResource());
        }
        return NullChecks.checkNotNull(defaultMotionSpec);
    }

    @Override
    public void addListener(Animator animator) {
        // This stores the animator in the tracker; it does not add a listener.
        delegate.setAnimator(animator);
    }

    @Override
    public void onStart() {
        delegate.onStart();
    }

    // Stopping resets the tracker with the same call as onStart().
    @Override
    public void onStop() {
        delegate.onStart();
    }

    @Override
    public AnimatorSet getAnimatorSet() {
        return createAnimatorSet(getCurrentMotionSpec());
    }

    /**
     * Only properties the spec defines get an animator, so a spec defining none yields an empty
     * AnimatorSet. Animators are added in this order: opacity, scale (Y then X), width, height,
     * paddingStart, paddingEnd, labelOpacity.
     */
    public AnimatorSet createAnimatorSet(AnimationSpec spec) {
        java.util.List<Animator> animators = new ArrayList<>();

        if (spec.hasProperty("opacity")) {
            animators.add(spec.setupAnimator("opacity", fab, View.ALPHA));
        }

        if (spec.hasProperty("scale")) {
            // A single "scale" entry drives both axes, which gives uniform scaling.
            animators.add(spec.setupAnimator("scale", fab, View.SCALE_Y));
            animators.add(spec.setupAnimator("scale", fab, View.SCALE_X));
        }

        if (spec.hasProperty("width")) {
            animators.add(spec.setupAnimator("width", fab, ExtendedFloatingActionButton.WIDTH));
        }

        if (spec.hasProperty("height")) {
            animators.add(spec.setupAnimator("height", fab, ExtendedFloatingActionButton.HEIGHT));
        }

        if (spec.hasProperty("paddingStart")) {
            animators.add(spec.setupAnimator("paddingStart", fab, ExtendedFloatingActionButton.PADDING_START));
        }

        if (spec.hasProperty("paddingEnd")) {
            animators.add(spec.setupAnimator("paddingEnd", fab, ExtendedFloatingActionButton.PADDING_END));
        }

        if (spec.hasProperty("labelOpacity")) {
            // This property animates text alpha relative to the alpha of the original text color
            // list for the button's current drawable state.
            animators.add(spec.setupAnimator("labelOpacity", fab, new android.util.Property<ExtendedFloatingActionButton, Float>(Float.class, "LABEL_OPACITY_PROPERTY") {
                @Override
                public Float get(ExtendedFloatingActionButton button) {
                    return getAlphaFraction(button);
                }

                public Float getAlphaFraction(ExtendedFloatingActionButton button) {
                    // If the original list has no color for the current state, the default color
                    // of this strategy's own fab is used.
                    int initialTextAlpha =
                            Color.alpha(button.originalTextCsl.getColorForState(button.getDrawableState(),
                                    fab.originalTextCsl.getDefaultColor()));
                    // For example, an original state alpha of 200 and a current text alpha of 100
                    // give (100/255)/(200/255), about 0.49.
                    return DeleteAccountFragment.clamp(
                            0f, 1f, (Color.alpha(button.getCurrentTextColor()) / 255f) / (initialTextAlpha / 255f));
                }

                @Override
                public void set(ExtendedFloatingActionButton button, Float value) {
                    setAlphaFraction(button, value);
                }

                public void setAlphaFraction(ExtendedFloatingActionButton button,
                                             Float floatValue) {
                    int initialTextColor =
                            button.originalTextCsl.getColorForState(button.getDrawableState(),
                                    fab.originalTextCsl.getDefaultColor());
                    int initialTextAlpha = Color.alpha(initialTextColor);

                    int currentTextAlpha =
                            (int) (DeleteAccountFragment.clamp(0f, initialTextAlpha / 255f, floatValue) * 255f);
                    // Only alpha changes; red, green and blue are copied from the original state
                    // color.
                    ColorStateList highlightedTextColor = ColorStateList.valueOf(
                            Color.argb(
                                    currentTextAlpha,
                                    Color.red(initialTextColor),
                                    Color.green(initialTextColor),
                                    Color.blue(initialTextColor)));
                    // Only an exact 1f restores the original ColorStateList with all its states.
                    // Any other value, even one just under 1, installs a single-color list.
                    if (floatValue == 1f) {
                        // Fully visible: restore the original text colors.
                        button.silentlyUpdateTextColor(button.originalTextCsl);
                    } else {
                        button.silentlyUpdateTextColor(highlightedTextColor);
                    }
                }
            }));
        }

        AnimatorSet set = new AnimatorSet();
        EGLConfigChooserDepthStencilFormat.playTogether(set, animators);

        return set;
    }

    @Override
    public final void setMotionSpec(AnimationSpec spec) {
        // Passing null here makes getCurrentMotionSpec use the default spec.
        motionSpec = spec;
    }

    @Override
    public final java.util.List<Animator.AnimatorListener> getListeners() {
        return animatorListeners;
    }
}
