/*
 * An AppCompatImageView that draws a tinted image, using DrawableCompat tinting in SRC_IN mode.
 * When inflated from XML with both customtint and imagedrawable set, it loads the drawable, wraps
 * it and applies the color-state-list resource. At runtime, setDrawableAndTint and setTint take a
 * color resource id that is resolved through ContextCompat.getColorStateList.
 * setDrawableAndCustomTint and setTintColor instead take a raw color int. The setters that tint
 * the current image read getDrawable(), so they need an image to be set first.
 */
package com.raltabex.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import androidx.core.graphics.drawable.DrawableCompat;
import o.R;

public class TintableAppCompatImageView extends AppCompatImageView {
    private static int flowCounter = 1;
    private static int flowState;

    public TintableAppCompatImageView(Context context) {
        super(context);
        initAttributes(context, (AttributeSet) null, 0);
    }

    public TintableAppCompatImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0);
    }

    public TintableAppCompatImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs, defStyle);
    }

    private void initAttributes(Context context, AttributeSet attrs, int defStyle) {
        int i = 2 % 2;
        int i1 = flowState + 47;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        // In the layout editor preview, the custom attributes are ignored and the view renders as
        // a plain AppCompatImageView.
        if (isInEditMode()) {
            int i3 = flowCounter + 25;
            flowState = i3 % 128;
            if (i3 % 2 != 0) {
                throw null;
            }
            return;
        }
        if (attrs != null) {
            // defStyle is passed as the default style attribute, with no default style resource.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TintableAppCompatImageView, defStyle, 0);
            int custom_tint = a.getResourceId(R.styleable.TintableAppCompatImageView_customtint, -1);
            int drawableResId = a.getResourceId(R.styleable.TintableAppCompatImageView_imagedrawable, -1);
            // Both attributes are required; when only one is given, nothing is applied here and
            // any image set through the base class stays unchanged.
            if (drawableResId != -1 && custom_tint != -1) {
                int i3 = flowCounter + 87;
                flowState = i3 % 128;
                int i4 = i3 % 2;
                applyTintedDrawable(custom_tint, drawableResId);
            }
            a.recycle();
        }
    }

    private void applyTintedDrawable(int tintId, int drawableId) {
        int i = 2 % 2;
        int i2 = flowState + 49;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        // The drawable is loaded by id and wrapped before tinting; the tint id is passed first,
        // matching the parameter order of applyTint.
        applyTint(tintId, DrawableCompat.wrap(getResources().getDrawable(drawableId)));
        int i4 = flowState + 19;
        flowCounter = i4 % 128;
        int i5 = i4 % 2;
    }

    /**
     * The drawable is set before setTintColor runs, because setTintColor tints whatever
     * getDrawable() returns.
     */
    private void applyDrawableAndTintColor(int tintColor, int drawableId) {
        int i = 2 % 2;
        int i2 = flowCounter + 13;
        flowState = i2 % 128;
        if (i2 % 2 != 0) {
            setImageDrawable(DrawableCompat.wrap(getResources().getDrawable(drawableId)));
            setTintColor(tintColor);
            int i3 = 88 / 0;
        } else {
            setImageDrawable(DrawableCompat.wrap(getResources().getDrawable(drawableId)));
            setTintColor(tintColor);
        }
        int i3 = flowState + 9;
        flowCounter = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 10 / 0;
        }
    }

    /**
     * tintColor is used as a color-state-list resource id, not as a color value. A null drawable
     * is skipped, leaving the current image as it is.
     */
    private void applyTint(int tintColor, Drawable drawable) {
        int i = 2 % 2;
        int i2 = flowCounter + 73;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        ColorStateList colorStateList = ContextCompat.getColorStateList(getContext(), tintColor);
        if (drawable != null) {
            // mutate() gives this drawable its own state, so the tint does not spread to other
            // drawables that share the same resource.
            DrawableCompat.setTintList(drawable.mutate(), colorStateList);
            // SRC_IN keeps the drawable's alpha shape and replaces its colors with the tint, so a
            // transparent icon background stays transparent.
            DrawableCompat.setTintMode(drawable, PorterDuff.Mode.SRC_IN);
            setImageDrawable(drawable);
        }
        int i4 = flowState + 69;
        flowCounter = i4 % 128;
        int i5 = i4 % 2;
    }

    public void setDrawableAndTint(int drawableId, int tintColor) {
        int i = 2 % 2;
        // Both ids must be positive; for example, setDrawableAndTint(0, R.color.x) or a tint of 0
        // leaves the image untouched.
        if (drawableId > 0) {
            int counter = TintableAppCompatImageView.flowCounter;
            int i2 = counter + 7;
            flowState = i2 % 128;
            int i3 = i2 % 2;
            if (tintColor <= 0) {
                counter++;
                flowState = counter % 128;
                int i4 = counter % 2;
            } else {
                applyTintedDrawable(tintColor, drawableId);
                // Requests a redraw so the new tinted image appears.
                invalidate();
            }
        }
    }

    public void setDrawableAndCustomTint(int drawableId, int tintColor) {
        int i = 2 % 2;
        int state = TintableAppCompatImageView.flowState;
        int i2 = state + 73;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        // Only drawableId is checked, because tintColor is a raw ARGB int that can be negative:
        // opaque red 0xFFFF0000 is -65536.
        if (drawableId <= 0) {
            state += 39;
            flowCounter = state % 128;
            if (state % 2 == 0) {
                int i4 = 7 / 0;
            }
            return;
        }
        applyDrawableAndTintColor(tintColor, drawableId);
        invalidate();
    }

    /**
     * Tints the current image with a color resource id; a value of 0 or less returns without
     * changing anything.
     */
    public void setTint(int tintColor) {
        int i = 2 % 2;
        int counter = TintableAppCompatImageView.flowCounter;
        int i2 = counter + 59;
        flowState = i2 % 128;
        validTint: {
            if (i2 % 2 != 0) {
                int i3 = 79 / 0;
                if (tintColor > 0) {
                    break validTint;
                }
            } else if (tintColor > 0) {
                break validTint;
            }
            counter += 103;
            flowState = counter % 128;
            if (counter % 2 != 0) {
                int i3 = 56 / 0;
            }
            return;
        }
        // Re-wraps the drawable currently shown, so the new tint replaces any tint applied earlier
        // to it.
        applyTint(tintColor, DrawableCompat.wrap(getDrawable()));
        int i3 = TintableAppCompatImageView.flowCounter + 33;
        flowState = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Applies a single raw color, not a state list, to the current drawable, after mutating it and
     * switching to SRC_IN mode.
     */
    public void setTintColor(int tintColor) {
        int i = 2 % 2;
        int i2 = flowState + 117;
        flowCounter = i2 % 128;
        if (i2 % 2 != 0) {
            Drawable wrapped = DrawableCompat.wrap(getDrawable());
            DrawableCompat.setTint(wrapped.mutate(), tintColor);
            DrawableCompat.setTintMode(wrapped, PorterDuff.Mode.SRC_IN);
            setImageDrawable(wrapped);
            return;
        }
        Drawable wrapped2 = DrawableCompat.wrap(getDrawable());
        DrawableCompat.setTint(wrapped2.mutate(), tintColor);
        DrawableCompat.setTintMode(wrapped2, PorterDuff.Mode.SRC_IN);
        setImageDrawable(wrapped2);
        throw null;
    }
}
