/*
 * Drawable that forwards drawing, bounds, state, level, tint, hotspot and size queries to one
 * delegate, while presenting itself to the host as the drawable. It also serves as the delegate's
 * Callback, so invalidate and schedule requests from the delegate are reissued through this
 * drawable's own callback. setDelegate moves that callback registration from the old delegate to
 * the new one. The constructor uses setDelegate, so the link exists from the start.
 */
package o;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;

public class WrappingDrawable extends Drawable implements Drawable.Callback {
    /**
     * Most overrides dereference this field directly, so they need a non-null delegate.
     * setDelegate accepts null but then only clears the old callback link.
     */
    private Drawable delegate;

    @Override
    public void draw(Canvas canvas) {
        this.delegate.draw(canvas);
    }

    public WrappingDrawable(Drawable drawable) {
        setDelegate(drawable);
    }

    /**
     * Drawable.setBounds calls this when the bounds change, so the delegate receives the wrapper's
     * new rectangle.
     */
    @Override
    protected void onBoundsChange(Rect rect) {
        this.delegate.setBounds(rect);
    }

    @Override
    public void setChangingConfigurations(int i) {
        this.delegate.setChangingConfigurations(i);
    }

    @Override
    public int getChangingConfigurations() {
        return this.delegate.getChangingConfigurations();
    }

    @Override
    public void setDither(boolean z) {
        this.delegate.setDither(z);
    }

    @Override
    public void setFilterBitmap(boolean z) {
        this.delegate.setFilterBitmap(z);
    }

    @Override
    public void setAlpha(int i) {
        this.delegate.setAlpha(i);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.delegate.setColorFilter(colorFilter);
    }

    @Override
    public boolean isStateful() {
        return this.delegate.isStateful();
    }

    /**
     * Returns the delegate's result, which tells the framework whether appearance changed.
     * getState also reads from the delegate, so the wrapper's own state array is never what
     * callers see.
     */
    @Override
    public boolean setState(int[] iArr) {
        return this.delegate.setState(iArr);
    }

    @Override
    public int[] getState() {
        return this.delegate.getState();
    }

    @Override
    public void jumpToCurrentState() {
        this.delegate.jumpToCurrentState();
    }

    @Override
    public Drawable getCurrent() {
        return this.delegate.getCurrent();
    }

    @Override
    public boolean setVisible(boolean z, boolean z2) {
        return super.setVisible(z, z2) || this.delegate.setVisible(z, z2);
    }

    @Override
    public int getOpacity() {
        return this.delegate.getOpacity();
    }

    @Override
    public Region getTransparentRegion() {
        return this.delegate.getTransparentRegion();
    }

    @Override
    public int getIntrinsicWidth() {
        return this.delegate.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return this.delegate.getIntrinsicHeight();
    }

    @Override
    public int getMinimumWidth() {
        return this.delegate.getMinimumWidth();
    }

    @Override
    public int getMinimumHeight() {
        return this.delegate.getMinimumHeight();
    }

    @Override
    public boolean getPadding(Rect rect) {
        return this.delegate.getPadding(rect);
    }

    /**
     * The argument is ignored: any invalidation from the delegate is reported upward as this
     * drawable needing a redraw.
     */
    @Override
    public void invalidateDrawable(Drawable drawable) {
        invalidateSelf();
    }

    /**
     * Reposts with this drawable as the owner, so the host schedules and later unschedules the
     * runnable against the wrapper rather than the delegate.
     */
    @Override
    public void scheduleDrawable(Drawable drawable, java.lang.Runnable runnable, long j) {
        scheduleSelf(runnable, j);
    }

    @Override
    public void unscheduleDrawable(Drawable drawable, java.lang.Runnable runnable) {
        unscheduleSelf(runnable);
    }

    /**
     * Drawable.setLevel calls this, and returning the delegate's result decides whether the
     * framework redraws.
     */
    @Override
    protected boolean onLevelChange(int i) {
        return this.delegate.setLevel(i);
    }

    /**
     * Auto-mirroring, tint and hotspot calls pass the delegate to DrawableTintHelper instead of
     * calling it directly.
     */
    @Override
    public void setAutoMirrored(boolean z) {
        DrawableTintHelper.setAutoMirrored(this.delegate, z);
    }

    @Override
    public boolean isAutoMirrored() {
        return DrawableTintHelper.isAutoMirrored(this.delegate);
    }

    @Override
    public void setTint(int i) {
        DrawableTintHelper.setTint(this.delegate, i);
    }

    @Override
    public void setTintList(ColorStateList colorStateList) {
        DrawableTintHelper.setTintList(this.delegate, colorStateList);
    }

    @Override
    public void setTintMode(PorterDuff.Mode mode) {
        DrawableTintHelper.setTintMode(this.delegate, mode);
    }

    @Override
    public void setHotspot(float f, float f2) {
        DrawableTintHelper.setHotspot(this.delegate, f, f2);
    }

    @Override
    public void setHotspotBounds(int i, int i2, int i3, int i4) {
        DrawableTintHelper.setHotspotBounds(this.delegate, i, i2, i3, i4);
    }

    public void setDelegate(Drawable drawable) {
        Drawable drawable2 = this.delegate;
        // Clearing the old delegate's callback first stops it from invalidating or scheduling
        // through this wrapper after it has been replaced.
        if (drawable2 != null) {
            drawable2.setCallback(null);
        }
        this.delegate = drawable;
        if (drawable != null) {
            drawable.setCallback(this);
        }
    }
}
