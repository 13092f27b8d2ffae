/*
 * Drives the clear-text end icon of a TextInputLayout: the icon is shown only while the field has
 * focus and holds text, fading and scaling in and fading out, and a click on it empties the text.
 * initialize sets the icon, its description and click handler, registers the attach and
 * icon-change listeners and builds the animators, so it must run before any animateIcon call. When
 * an edit text attaches, its focus listener and text watcher are installed; when the end icon
 * changes with a previous icon of 2, they are taken off again.
 */
package common;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public class ClearTextEndIconDelegate extends EndIconDelegate {
    private AnimatorSet iconInAnimatorSet;
    private ValueAnimator iconOutAnimator;

    /**
     * Rechecks visibility after each edit; the other two callbacks are required by the interface
     * and do nothing.
     */
    private final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // While ClassifierNamePolicySHORT returns something, edits leave the icon alone;
            // onVisibilityChanged acts only in the opposite case.
            if (textInputLayout.ClassifierNamePolicySHORT() != null) {
                return;
            }

            animateIcon(textInputLayout.hasFocus() && hasText(s));
        }
    };

    private final android.view.View.OnFocusChangeListener focusChangeListener = new android.view.View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(android.view.View v, boolean hasFocus) {
            // The cast holds because this listener is only installed on the attached EditText;
            // TextUtils.isEmpty also treats null text as empty.
            boolean isEmpty = TextUtils.isEmpty(((EditText) v).getText());
            ClearTextEndIconDelegate.this.animateIcon(!isEmpty && hasFocus);
        }
    };

    private final com.google.android.material.textfield.TextInputLayout.OnEditTextAttachedListener editTextAttachedListener = new com.google.android.material.textfield.TextInputLayout.OnEditTextAttachedListener() {
        @Override
        public void onEditTextAttached(com.google.android.material.textfield.TextInputLayout layout) {
            final EditText editText = layout.getEditText();

            // Sets the starting visibility directly, with no animation, from the current focus and
            // text.
            layout.setEndIconVisible(editText.hasFocus() && hasText(editText.getText()));
            layout.setEndIconCheckable(false);
            editText.setOnFocusChangeListener(ClearTextEndIconDelegate.this.focusChangeListener);
            // Removing first keeps the watcher from being added twice if an edit text is attached
            // more than once.
            editText.removeTextChangedListener(ClearTextEndIconDelegate.this.textWatcher);
            editText.addTextChangedListener(ClearTextEndIconDelegate.this.textWatcher);
        }
    };

    private final com.google.android.material.textfield.TextInputLayout.OnEndIconChangedListener endIconChangedListener = new com.google.android.material.textfield.TextInputLayout.OnEndIconChangedListener() {
        @Override
        public void onEndIconChanged(com.google.android.material.textfield.TextInputLayout layout, int previousIcon) {

            final EditText editText = layout.getEditText();
            if (editText != null && previousIcon == 2) {
                // Removal of the watcher is posted to the edit text's queue, so it happens after
                // this callback returns rather than at once.
                editText.post(new Runnable() {
                    @Override
                    public void run() {
                        editText.removeTextChangedListener(ClearTextEndIconDelegate.this.textWatcher);
                    }
                });

                // Clears the focus listener only if it is still this delegate's, so a listener set
                // by other code stays.
                if (editText.getOnFocusChangeListener() == ClearTextEndIconDelegate.this.focusChangeListener) {
                    editText.setOnFocusChangeListener(null);
                }
            }
        }
    };

    public ClearTextEndIconDelegate(com.google.android.material.textfield.TextInputLayout endLayout) {
        super(endLayout);
    }

    @Override
    void initialize() {
        textInputLayout.setEndIconDrawable(DrawableLoader.getDrawable(context, R.drawable.mtrl_ic_cancel));
        textInputLayout.setEndIconContentDescription(textInputLayout.getResources().getText(R.string.clear_text_end_icon_content_description));
        textInputLayout.setEndIconOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Editable text = textInputLayout.getEditText().getText();
                if (text != null) {
                    text.clear();
                }

                textInputLayout.hasIncline();
            }
        });
        textInputLayout.addOnEditTextAttachedListener(editTextAttachedListener);
        textInputLayout.addOnEndIconChangedListener(endIconChangedListener);
        initAnimators();
    }

    @Override
    void onVisibilityChanged(boolean isEndIconChecked) {
        if (textInputLayout.ClassifierNamePolicySHORT() == null) {
            return;
        }

        animateIcon(isEndIconChecked);
    }

    /**
     * Animates the icon in when value is true and out when false; if
     * getOperatorextension_style_release equals value, the started animation is ended at once so
     * the icon jumps to its final state. For example, value false with that result false starts
     * and immediately ends the fade-out, leaving alpha 0 and the icon hidden. A true value while
     * the fade-in is still running does nothing.
     */
    private void animateIcon(boolean value) {
        boolean isActivated = (textInputLayout.getOperatorextension_style_release() == value);
        if (value && !iconInAnimatorSet.isRunning()) {
            // Cancelling the fade-out also fires its end listener, which hides the icon; the
            // fade-in's start listener then shows it again.
            iconOutAnimator.cancel();
            iconInAnimatorSet.start();
            if (isActivated) {
                iconInAnimatorSet.end();
            }
        } else if (!value) {
            iconInAnimatorSet.cancel();
            iconOutAnimator.start();
            if (isActivated) {
                iconOutAnimator.end();
            }
        }
    }

    private void initAnimators() {
        ValueAnimator scaleAnimator = createScaleAnimator();
        ValueAnimator fadeAnimator = createFadeAnimator(0.0f, 1.0f);

        // Scale (0.8 to 1 over 150 ms) and fade (0 to 1 over 100 ms) run together, so the fade
        // finishes first.
        iconInAnimatorSet = new AnimatorSet();
        iconInAnimatorSet.playTogether(scaleAnimator, fadeAnimator);
        iconInAnimatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                textInputLayout.setEndIconVisible(true);
            }
        });

        // The fade-out hides the icon only once it ends, so the icon stays visible while fading.
        iconOutAnimator = createFadeAnimator(1.0f, 0.0f);
        iconOutAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                textInputLayout.setEndIconVisible(false);
            }
        });
    }

    /**
     * Each frame writes the animated value to the end icon's alpha; values gives the start and
     * end, such as 0 then 1 for fading in.
     */
    private ValueAnimator createFadeAnimator(float... values) {
        ValueAnimator fadeAnimator = ValueAnimator.ofFloat(values);
        fadeAnimator.setInterpolator(AnimationInterpolators.FADE_INTERPOLATOR);
        fadeAnimator.setDuration(100);
        fadeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float alpha = (float) animation.getAnimatedValue();
                endIconView.setAlpha(alpha);
            }
        });

        return fadeAnimator;
    }

    private ValueAnimator createScaleAnimator() {
        ValueAnimator scaleAnimator = ValueAnimator.ofFloat(0.8f, 1.0f);
        scaleAnimator.setInterpolator(AnimationInterpolators.SCALE_INTERPOLATOR);
        scaleAnimator.setDuration(150);
        scaleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float scaleValue = (float) animation.getAnimatedValue();

                endIconView.setScaleX(scaleValue);
                endIconView.setScaleY(scaleValue);
            }
        });

        return scaleAnimator;
    }

    private static boolean hasText(Editable editable) {
        return editable.length() > 0;
    }
}
