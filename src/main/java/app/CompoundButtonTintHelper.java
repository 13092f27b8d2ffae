/*
 * Gives a CompoundButton its button drawable and tint, read from styled attributes or set later in
 * code. loadFromAttributes picks the drawable, preferring buttonCompat over android:button, and
 * passes any XML tint or tint mode to CompoundButtons. setButtonTintList and setButtonTintMode
 * record values in fields, then call applyButtonTint, which wraps, mutates and tints the current
 * drawable. refresh also calls applyButtonTint, but only on alternate calls.
 */
package app;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import androidx.core.view.ViewCompat;

/**
 * Applies the button tint attributes to a {@code CompoundButton}'s button drawable.
 */
public class CompoundButtonTintHelper
{
    private final CompoundButton button;
    private ColorStateList buttonTintList = null;
    private PorterDuff.Mode buttonTintMode = null;
    /**
     * Set once a tint list is given, even a null one, and never cleared, so applyButtonTint keeps
     * applying the stored list.
     */
    private boolean hasButtonTint = false;
    private boolean hasButtonTintMode = false;
    /**
     * Toggled by refresh; it starts false, so the first refresh applies the tint and the next one
     * only clears the flag.
     */
    private boolean skipNext;

    public CompoundButtonTintHelper(CompoundButton button)
    {
        this.button = button;
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr)
    {
        StyledAttributes attributes = StyledAttributes.obtain(
                button.getContext(), attrs, R.styleable.CompoundButton, defStyleAttr, 0);

        ViewCompat.saveAttributeDataForStyleable(button, button.getContext(),
                R.styleable.CompoundButton, attrs, attributes.getWrappedArray(), defStyleAttr, 0);
        try {
            // Records whether buttonCompat produced a drawable, so android:button is read only as
            // a fallback.
            boolean obtainedCompat = false;
            if (attributes.hasValue(R.styleable.CompoundButton_buttonCompat)) {
                int resourceId = attributes.getResourceId(R.styleable.CompoundButton_buttonCompat, 0);
                if (resourceId != 0) {
                    // A missing buttonCompat resource is ignored, leaving obtainedCompat false so
                    // the android:button branch is tried.
                    try {
                        button.setButtonDrawable(
                                DrawableLoader.getDrawable(button.getContext(), resourceId));
                        obtainedCompat = true;
                    } catch (Resources.NotFoundException ignored) {
                    }
                }
            }

            if (!obtainedCompat && attributes.hasValue(R.styleable.CompoundButton_android_button)) {
                int resourceId = attributes.getResourceId(R.styleable.CompoundButton_android_button, 0);
                if (resourceId != 0) {
                    button.setButtonDrawable(
                            DrawableLoader.getDrawable(button.getContext(), resourceId));
                }
            }

            if (attributes.hasValue(R.styleable.CompoundButton_buttonTint)) {
                CompoundButtons.setTint(button,
                        attributes.getColorStateList(R.styleable.CompoundButton_buttonTint));
            }

            if (attributes.hasValue(R.styleable.CompoundButton_buttonTintMode)) {
                CompoundButtons.setTintMode(button,
                        TintModes.parseTintMode(
                                attributes.getInt(R.styleable.CompoundButton_buttonTintMode, -1),
                                null));
            }
        } finally {
            // Recycled in finally so the styled attributes are released even when loading a
            // drawable throws.
            attributes.recycle();
        }
    }

    /** Sets the tint list for the button drawable and applies it. */
    public void setButtonTintList(ColorStateList tint)
    {
        this.buttonTintList = tint;
        this.hasButtonTint = true;

        applyButtonTint();
    }

    /** Sets the tint mode for the button drawable and applies it. */
    public void setButtonTintMode(PorterDuff.Mode tintMode)
    {
        this.buttonTintMode = tintMode;
        this.hasButtonTintMode = true;

        applyButtonTint();
    }

    /** Re-applies the tint, skipping every second call. */
    public void refresh()
    {
        // Example: refresh calls 1, 3 and 5 reapply the tint, while calls 2 and 4 return at once.
        if (skipNext) {
            skipNext = false;
            return;
        }

        skipNext = true;
        applyButtonTint();
    }

    void applyButtonTint()
    {
        Drawable buttonDrawable = CompoundButtons.getButtonDrawable(button);
        // With no button drawable there is nothing to tint, and the stored values wait for a later
        // call.
        if (buttonDrawable != null) {
            if (hasButtonTint || hasButtonTintMode) {
                // mutate stops the drawable from sharing constant state, so the tint does not
                // reach other drawables loaded from the same resource.
                buttonDrawable = DrawableTintHelper.wrap(buttonDrawable).mutate();

                if (hasButtonTint) {
                    DrawableTintHelper.setTintList(buttonDrawable, buttonTintList);
                }

                if (hasButtonTintMode) {
                    DrawableTintHelper.setTintMode(buttonDrawable, buttonTintMode);
                }

                // The new drawable takes the button's current drawable state so the tint shows the
                // right state colour at once.
                if (buttonDrawable.isStateful()) {
                    buttonDrawable.setState(button.getDrawableState());
                }
                button.setButtonDrawable(buttonDrawable);
            }
        }
    }

    public int identity(int i)
    {
        return i;
    }
}
