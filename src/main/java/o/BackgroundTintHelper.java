/*
 * Keeps a view's background drawable tinted from three sources: a tint set through this helper's
 * setters, a tint the view itself reports through ViewCompat, and a default tint list the tint
 * manager looks up for the background resource id. loadFromAttributes and setBackgroundResource
 * refresh that default, and setBackgroundDrawable drops it. Every setter ends in
 * applyBackgroundTint, which re-tints whatever background the view holds at that moment, so a call
 * made while the background is null has no visible effect.
 */
package o;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.view.ViewCompat;

public class BackgroundTintHelper {
    private TintSpec backgroundTintInfo;
    /**
     * Resource id of the current background, or -1 when none came from a resource, as after
     * setBackgroundDrawable.
     */
    private int backgroundResId = -1;
    /**
     * Default tint from the tint manager for backgroundResId; null means there is none.
     */
    private TintSpec internalBackgroundTintInfo;
    private final DrawableTintManager tintManager;
    private final View view;
    /**
     * Scratch spec reused by applyTintFromView and cleared on every call, so no earlier tint
     * carries over.
     */
    private TintSpec viewTintInfo;

    public BackgroundTintHelper(View view) {
        this.view = view;
        this.tintManager = DrawableTintManager.get();
    }

    public void loadFromAttributes(AttributeSet attributeSet, int i) {
        StyledAttributes styledAttributes = StyledAttributes.obtain(this.view.getContext(), attributeSet, WidgetR.styleable.ViewBackgroundHelper, i, 0);
        View target = this.view;
        ViewCompat.saveAttributeDataForStyleable(target, target.getContext(), WidgetR.styleable.ViewBackgroundHelper, attributeSet, styledAttributes.getTypedArray(), i, 0);
        try {
            if (styledAttributes.hasValue(WidgetR.styleable.ViewBackgroundHelper_android_background)) {
                this.backgroundResId = styledAttributes.getResourceId(WidgetR.styleable.ViewBackgroundHelper_android_background, -1);
                ColorStateList tintList = this.tintManager.getTintList(this.view.getContext(), this.backgroundResId);
                if (tintList != null) {
                    setInternalBackgroundTintList(tintList);
                }
            }
            if (styledAttributes.hasValue(WidgetR.styleable.ViewBackgroundHelper_backgroundTint)) {
                ViewCompat.setBackgroundTintList(this.view, styledAttributes.getColorStateList(WidgetR.styleable.ViewBackgroundHelper_backgroundTint));
            }
            if (styledAttributes.hasValue(WidgetR.styleable.ViewBackgroundHelper_backgroundTintMode)) {
                ViewCompat.setBackgroundTintMode(this.view, TintModes.parseTintMode(styledAttributes.getInt(WidgetR.styleable.ViewBackgroundHelper_backgroundTintMode, -1), (PorterDuff.Mode) null));
            }
            // Recycled on both the normal and the exception path, and the exception is then
            // rethrown unchanged.
            styledAttributes.recycle();
        } catch (Throwable th) {
            styledAttributes.recycle();
            throw th;
        }
    }

    public void setBackgroundResource(int i) {
        this.backgroundResId = i;
        DrawableTintManager manager = this.tintManager;
        // With no manager the default tint is cleared rather than kept from the previous resource.
        setInternalBackgroundTintList(manager != null ? manager.getTintList(this.view.getContext(), i) : null);
        applyBackgroundTint();
    }

    public void setBackgroundDrawable(Drawable drawable) {
        this.backgroundResId = -1;
        setInternalBackgroundTintList((ColorStateList) null);
        applyBackgroundTint();
    }

    public void setBackgroundTintList(ColorStateList colorStateList) {
        if (this.backgroundTintInfo == null) {
            this.backgroundTintInfo = new TintSpec();
        }
        // hasTintList is set even for a null list; once this spec exists, applyBackgroundTint uses
        // it ahead of the default tint.
        this.backgroundTintInfo.tintList = colorStateList;
        this.backgroundTintInfo.hasTintList = true;
        applyBackgroundTint();
    }

    /**
     * Returns null both when no tint was ever set and when null was set explicitly.
     */
    public ColorStateList getBackgroundTintList() {
        TintSpec info = this.backgroundTintInfo;
        if (info != null) {
            return info.tintList;
        }
        return null;
    }

    public void setBackgroundTintMode(PorterDuff.Mode mode) {
        if (this.backgroundTintInfo == null) {
            this.backgroundTintInfo = new TintSpec();
        }
        this.backgroundTintInfo.tintMode = mode;
        this.backgroundTintInfo.hasTintMode = true;
        applyBackgroundTint();
    }

    public PorterDuff.Mode getBackgroundTintMode() {
        TintSpec info = this.backgroundTintInfo;
        if (info != null) {
            return info.tintMode;
        }
        return null;
    }

    public void applyBackgroundTint() {
        Drawable background = this.view.getBackground();
        if (background == null) {
            return;
        }
        // The view's own tint is tried only when a default tint exists; if the view reports
        // neither a list nor a mode, the setter spec is used, else the default. Example: a default
        // tint is present and the view reports a tint list, so the view's list is applied and
        // neither spec below is touched.
        if (!hasInternalBackgroundTint() || !applyTintFromView(background)) {
            TintSpec info = this.backgroundTintInfo;
            if (info != null) {
                DrawableTintManager.tintDrawable(background, info, this.view.getDrawableState());
                return;
            }
            TintSpec internalInfo = this.internalBackgroundTintInfo;
            if (internalInfo != null) {
                DrawableTintManager.tintDrawable(background, internalInfo, this.view.getDrawableState());
            }
        }
    }

    /**
     * A null list removes the default spec entirely rather than storing an empty one, so
     * hasInternalBackgroundTint becomes false.
     */
    void setInternalBackgroundTintList(ColorStateList colorStateList) {
        if (colorStateList != null) {
            if (this.internalBackgroundTintInfo == null) {
                this.internalBackgroundTintInfo = new TintSpec();
            }
            this.internalBackgroundTintInfo.tintList = colorStateList;
            this.internalBackgroundTintInfo.hasTintList = true;
        } else {
            this.internalBackgroundTintInfo = null;
        }
        applyBackgroundTint();
    }

    /**
     * Returns true only when it actually tinted the drawable, that is when the view reported a
     * tint list or a tint mode.
     */
    private boolean applyTintFromView(Drawable drawable) {
        if (this.viewTintInfo == null) {
            this.viewTintInfo = new TintSpec();
        }
        TintSpec info = this.viewTintInfo;
        info.clear();
        ColorStateList backgroundTintList = ViewCompat.getBackgroundTintList(this.view);
        if (backgroundTintList != null) {
            info.hasTintList = true;
            info.tintList = backgroundTintList;
        }
        PorterDuff.Mode backgroundTintMode = ViewCompat.getBackgroundTintMode(this.view);
        if (backgroundTintMode != null) {
            info.hasTintMode = true;
            info.tintMode = backgroundTintMode;
        }
        if (!info.hasTintList && !info.hasTintMode) {
            return false;
        }
        DrawableTintManager.tintDrawable(drawable, info, this.view.getDrawableState());
        return true;
    }

    private boolean hasInternalBackgroundTint() {
        return this.internalBackgroundTintInfo != null;
    }
}
