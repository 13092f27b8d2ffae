/*
 * Loads an ImageView's drawable and tint from layout attributes and keeps a tint applied when the
 * drawable or tint changes. loadFromAttributes takes srcCompat only if the view has no drawable
 * yet, passes the drawable through DrawableFixes.fixDrawable, and hands any tint and tint mode to
 * ImageViewTints. setImageResource and both tint setters end in applySupportImageTint, which
 * reapplies the chosen tint with the view's current drawable state. saveLevel and restoreLevel
 * carry a drawable level over to whatever drawable the view holds later.
 */
package o;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;

public class ImageHelper {
    /**
     * Holds the tint set through setImageTintList and setImageTintMode. It is created on first
     * use, so while it is null both getters return null.
     */
    private TintState imageTint;
    private final ImageView imageView;
    private TintState internalTint;
    /**
     * The drawable level stored by saveLevel and set again by restoreLevel. It starts at 0.
     */
    private int level = 0;
    /**
     * A scratch TintState that applyDrawableTint reuses on every call instead of allocating a new
     * one. It is cleared before each use.
     */
    private TintState tmpTint;

    public ImageHelper(ImageView view) {
        this.imageView = view;
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        StyledAttributes attributes = StyledAttributes.obtain(this.imageView.getContext(), attrs, AppCompatR.styleable.AppCompatImageView, defStyleAttr, 0);
        ImageView view = this.imageView;
        // Stores the resolved attribute data for this styleable on the view through ViewCompat.
        ViewCompat.saveAttributeDataForStyleable(view, view.getContext(), AppCompatR.styleable.AppCompatImageView, attrs, attributes.getWrappedArray(), defStyleAttr, 0);
        try {
            Drawable drawable = this.imageView.getDrawable();
            // srcCompat is read only when the view has no drawable yet, so a drawable already set
            // takes priority. -1 is the default that marks the resource id as absent.
            if (drawable == null) {
                int resId = attributes.getResourceId(AppCompatR.styleable.AppCompatImageView_srcCompat, -1);
                if (resId != -1) {
                    drawable = DrawableLoader.getDrawable(this.imageView.getContext(), resId);
                    if (drawable != null) {
                        this.imageView.setImageDrawable(drawable);
                    }
                }
            }
            if (drawable != null) {
                DrawableFixes.fixDrawable(drawable);
            }
            // Tint and tint mode are changed only when the attribute is present. The mode is
            // parsed from its int value with null as the fallback.
            if (attributes.hasValue(AppCompatR.styleable.AppCompatImageView_tint)) {
                ImageViewTints.setTintList(this.imageView, attributes.getColorStateList(AppCompatR.styleable.AppCompatImageView_tint));
            }
            if (attributes.hasValue(AppCompatR.styleable.AppCompatImageView_tintMode)) {
                ImageViewTints.setTintMode(this.imageView, DrawableFixes.parseTintMode(attributes.getInt(AppCompatR.styleable.AppCompatImageView_tintMode, -1), null));
            }
        } finally {
            attributes.recycle();
        }
    }

    public void setImageResource(int resId) {
        // An id of 0 clears the image. Any other id is loaded, fixed up if loading gave a
        // drawable, and set, even when that drawable is null.
        if (resId != 0) {
            Drawable drawable = DrawableLoader.getDrawable(this.imageView.getContext(), resId);
            if (drawable != null) {
                DrawableFixes.fixDrawable(drawable);
            }
            this.imageView.setImageDrawable(drawable);
        } else {
            this.imageView.setImageDrawable(null);
        }
        // Runs after every change so the current tint is applied to the new drawable.
        applySupportImageTint();
    }

    /**
     * Returns true when the background is anything other than a RippleDrawable, including when
     * there is no background.
     */
    public boolean hasNoRippleBackground() {
        return !(this.imageView.getBackground() instanceof RippleDrawable);
    }

    public void setImageTintList(ColorStateList tint) {
        if (this.imageTint == null) {
            this.imageTint = new TintState();
        }
        this.imageTint.tintList = tint;
        // The flag records that a list was set, apart from its value, which may be null.
        this.imageTint.hasTintList = true;
        applySupportImageTint();
    }

    public ColorStateList getImageTintList() {
        TintState tintState = this.imageTint;
        if (tintState != null) {
            return tintState.tintList;
        }
        return null;
    }

    public void setImageTintMode(PorterDuff.Mode tintMode) {
        if (this.imageTint == null) {
            this.imageTint = new TintState();
        }
        this.imageTint.tintMode = tintMode;
        this.imageTint.hasTintMode = true;
        applySupportImageTint();
    }

    public PorterDuff.Mode getImageTintMode() {
        TintState tintState = this.imageTint;
        if (tintState != null) {
            return tintState.tintMode;
        }
        return null;
    }

    /**
     * The tint is chosen in this order. If internalTint exists and the view reports its own tint
     * list or mode, that tint wins and the method returns. Otherwise imageTint is used, then
     * internalTint.
     */
    public void applySupportImageTint() {
        Drawable drawable = this.imageView.getDrawable();
        if (drawable != null) {
            DrawableFixes.fixDrawable(drawable);
        }
        if (drawable != null) {
            if (hasInternalTint() && applyDrawableTint(drawable)) {
                return;
            }
            if (this.imageTint != null) {
                DrawableTinter.applyTint(drawable, this.imageTint, this.imageView.getDrawableState());
            } else if (this.internalTint != null) {
                DrawableTinter.applyTint(drawable, this.internalTint, this.imageView.getDrawableState());
            }
        }
    }

    private boolean applyDrawableTint(Drawable drawable) {
        if (this.tmpTint == null) {
            this.tmpTint = new TintState();
        }
        TintState tintState = this.tmpTint;
        // Cleared first so that values from an earlier call do not carry over when the view now
        // reports none.
        tintState.clear();
        ColorStateList tintList = ImageViewTints.getTintList(this.imageView);
        if (tintList != null) {
            tintState.hasTintList = true;
            tintState.tintList = tintList;
        }
        PorterDuff.Mode tintMode = ImageViewTints.getTintMode(this.imageView);
        if (tintMode != null) {
            tintState.hasTintMode = true;
            tintState.tintMode = tintMode;
        }
        // Returns false when the view reports neither a list nor a mode, so the caller falls back
        // to the stored tints.
        if (!tintState.hasTintList && !tintState.hasTintMode) {
            return false;
        }
        DrawableTinter.applyTint(drawable, tintState, this.imageView.getDrawableState());
        return true;
    }

    public void saveLevel(Drawable drawable) {
        this.level = drawable.getLevel();
    }

    public void restoreLevel() {
        // Does nothing when the view currently has no drawable.
        if (this.imageView.getDrawable() != null) {
            this.imageView.getDrawable().setLevel(this.level);
        }
    }

    private boolean hasInternalTint() {
        return this.internalTint != null;
    }
}
