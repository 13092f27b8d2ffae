/*
 * Keeps margin and size settings for a widget container and measures its children through a
 * measurer obtained from the parent. The per-side margins feed resolvedLeft and resolvedRight;
 * setLeftMargin, setRightMargin, setResolved and resolveMargins each overwrite these, so the last
 * call wins. measureChildren and measureChild both load the shared measureResult with behaviours
 * and sizes and pass it to the measurer's cancel method. They then hand its output fields to the
 * child through write, onTransact and INotificationSideChannel$Stub$Proxy. The loops visit the
 * first MediaBrowserCompat$MediaBrowserImplApi26 entries of the inherited array
 * MediaBrowserCompat$MediaBrowserImplApi23.
 */
package o;

import java.util.HashSet;

public class isInvisible extends getMarginRight {
    private int startMargin;
    private int endMargin;
    private int leftMargin;
    private int rightMargin;
    private int topMargin;
    private int bottomMargin;
    private int resolvedLeft;
    private int resolvedRight;
    private boolean rtl;
    private int width;
    private int height;
    /**
     * Created once in the constructor and reused for every child measured, so the values from one
     * measurement are overwritten by the next.
     */
    protected setGone.valueOf measureResult;
    /**
     * Cached by measureChild once it is fetched from getExtras(); measureChildren neither reads
     * nor sets it and looks up a measurer again on each call.
     */
    setGone.INotificationSideChannel measurer;

    public isInvisible() {
        this.startMargin = 0;
        this.endMargin = 0;
        this.leftMargin = 0;
        this.rightMargin = 0;
        this.topMargin = 0;
        this.bottomMargin = 0;
        this.resolvedLeft = 0;
        this.resolvedRight = 0;
        this.rtl = false;
        this.width = 0;
        this.height = 0;
        this.measureResult = new setGone.valueOf();
        this.measurer = null;
    }

    // No-op by default.
    public void measure(final int widthMode, final int widthSize, final int heightMode, final int heightSize) {
    }

    /**
     * Sets all six per-side margins to n but leaves resolvedLeft and resolvedRight unchanged; for
     * example, setMargins(8) after setLeftMargin(4) still gives getResolvedLeft() 4.
     */
    public void setMargins(final int n) {
        this.leftMargin = n;
        this.startMargin = n;
        this.rightMargin = n;
        this.endMargin = n;
        this.topMargin = n;
        this.bottomMargin = n;
    }

    /**
     * Also writes the value into topMargin, so with a positive value a later resolveMargins call
     * recomputes both resolved fields from topMargin and bottomMargin.
     */
    public void setResolved(final int resolvedLeft) {
        this.topMargin = resolvedLeft;
        this.resolvedLeft = resolvedLeft;
        this.resolvedRight = resolvedLeft;
    }

    public void setBottomMargin(final int bottomMargin) {
        this.bottomMargin = bottomMargin;
    }

    /**
     * Also sets resolvedLeft, so this left margin is what getResolvedLeft reports until
     * resolveMargins or setResolved runs.
     */
    public void setLeftMargin(final int leftMargin) {
        this.leftMargin = leftMargin;
        this.resolvedLeft = leftMargin;
    }

    /**
     * Acts only when topMargin or bottomMargin is positive; otherwise the resolved values stay as
     * they were. With topMargin 4 and bottomMargin 10, b true gives resolvedLeft 10 and
     * resolvedRight 4, and b false gives 4 and 10.
     */
    public void resolveMargins(final boolean b) {
        if (this.topMargin > 0 || this.bottomMargin > 0) {
            if (b) {
                this.resolvedLeft = this.bottomMargin;
                this.resolvedRight = this.topMargin;
            } else {
                this.resolvedLeft = this.topMargin;
                this.resolvedRight = this.bottomMargin;
            }
        }
    }

    public void setStartMargin(final int startMargin) {
        this.startMargin = startMargin;
    }

    /**
     * Also sets resolvedRight, mirroring setLeftMargin for the other side.
     */
    public void setRightMargin(final int rightMargin) {
        this.rightMargin = rightMargin;
        this.resolvedRight = rightMargin;
    }

    public void setEndMargin(final int endMargin) {
        this.endMargin = endMargin;
    }

    public int getStartMargin() {
        return this.startMargin;
    }

    public int getEndMargin() {
        return this.endMargin;
    }

    public int getResolvedLeft() {
        return this.resolvedLeft;
    }

    public int getResolvedRight() {
        return this.resolvedRight;
    }

    protected void setRtl(final boolean rtl) {
        this.rtl = rtl;
    }

    public boolean isRtl() {
        return this.rtl;
    }

    /**
     * Ignores its argument and only runs markWidgets.
     */
    @Override
    public void INotificationSideChannel(final getAllViews views) {
        this.markWidgets();
    }

    /**
     * Calls valueOf(true) on each child in range and skips null slots.
     */
    public void markWidgets() {
        for (int i = 0; i < this.MediaBrowserCompat$MediaBrowserImplApi26; ++i) {
            final doOnNextLayout layout = this.MediaBrowserCompat$MediaBrowserImplApi23[i];
            if (layout != null) {
                layout.valueOf(true);
            }
        }
    }

    public int getWidth() {
        return this.width;
    }

    public int getHeight() {
        return this.height;
    }

    public void setSize(final int width, final int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Returns false without touching any child when onConnectionSuspended is null or yields no
     * measurer; otherwise it returns true after the loop. The cast throws ClassCastException if
     * onConnectionSuspended is not a getAllViews.
     */
    protected boolean measureChildren() {
        setGone.INotificationSideChannel measurer = null;
        if (this.onConnectionSuspended != null) {
            measurer = ((getAllViews)this.onConnectionSuspended).INotificationSideChannel();
        }
        if (measurer == null) {
            return false;
        }
        for (int i = 0; i < this.MediaBrowserCompat$MediaBrowserImplApi26; ++i) {
            final doOnNextLayout layout = this.MediaBrowserCompat$MediaBrowserImplApi23[i];
            if (layout != null) {
                // Children of type getMarginBottom are left unmeasured here.
                if (!(layout instanceof getMarginBottom)) {
                    final doOnNextLayout.INotificationSideChannel horizontal = layout.cancelAll(0);
                    final doOnNextLayout.INotificationSideChannel vertical = layout.cancelAll(1);
                    // A child is skipped only when both axes are MATCH_CONSTRAINT and neither
                    // isConnected nor sendCustomAction equals 1; another behaviour on either axis,
                    // or either flag set to 1, gets it measured.
                    final boolean skip = horizontal == doOnNextLayout.INotificationSideChannel.MATCH_CONSTRAINT && layout.isConnected != 1 && vertical == doOnNextLayout.INotificationSideChannel.MATCH_CONSTRAINT && layout.sendCustomAction != 1;
                    if (!skip) {
                        doOnNextLayout.INotificationSideChannel horizontalBehaviour = horizontal;
                        // MATCH_CONSTRAINT is sent to the measurer as WRAP_CONTENT on both axes,
                        // so this loop never passes MATCH_CONSTRAINT on.
                        if (horizontal == doOnNextLayout.INotificationSideChannel.MATCH_CONSTRAINT) {
                            horizontalBehaviour = doOnNextLayout.INotificationSideChannel.WRAP_CONTENT;
                        }
                        doOnNextLayout.INotificationSideChannel verticalBehaviour = vertical;
                        if (vertical == doOnNextLayout.INotificationSideChannel.MATCH_CONSTRAINT) {
                            verticalBehaviour = doOnNextLayout.INotificationSideChannel.WRAP_CONTENT;
                        }
                        (this.measureResult).valueOf = horizontalBehaviour;
                        (this.measureResult).INotificationSideChannel$Stub$Proxy = verticalBehaviour;
                        (this.measureResult).cancelAll = layout.search();
                        (this.measureResult).INotificationSideChannel$_Parcel = layout.readTypedObject();
                        // The measurer fills measureResult in place, and the three calls below
                        // read its output fields.
                        measurer.cancel(layout, this.measureResult);
                        layout.write((this.measureResult).onTransact);
                        layout.onTransact((this.measureResult).asBinder);
                        layout.INotificationSideChannel$Stub$Proxy((this.measureResult).asInterface);
                    }
                }
            }
        }
        return true;
    }

    /**
     * Unlike measureChildren, this passes the caller's behaviours and sizes through unchanged, and
     * it also applies the result's notify field through layout.cancel.
     */
    protected void measureChild(final doOnNextLayout layout, final doOnNextLayout.INotificationSideChannel horizontalBehaviour, final int horizontalSize, final doOnNextLayout.INotificationSideChannel verticalBehaviour, final int verticalSize) {
        // A measurer is fetched from getExtras() only while none is cached; once set, it is reused
        // for later calls.
        while (this.measurer == null && this.getExtras() != null) {
            this.measurer = ((getAllViews)this.getExtras()).INotificationSideChannel();
        }
        (this.measureResult).valueOf = horizontalBehaviour;
        (this.measureResult).INotificationSideChannel$Stub$Proxy = verticalBehaviour;
        (this.measureResult).cancelAll = horizontalSize;
        (this.measureResult).INotificationSideChannel$_Parcel = verticalSize;
        this.measurer.cancel(layout, this.measureResult);
        layout.write((this.measureResult).onTransact);
        layout.onTransact((this.measureResult).asBinder);
        layout.cancel((this.measureResult).notify);
        layout.INotificationSideChannel$Stub$Proxy((this.measureResult).asInterface);
    }

    /**
     * Returns true at the first in-range entry found in set; null entries are tested as well,
     * which HashSet allows.
     */
    public boolean containsAny(final HashSet<doOnNextLayout> set) {
        for (int i = 0; i < this.MediaBrowserCompat$MediaBrowserImplApi26; ++i) {
            if (set.contains(this.MediaBrowserCompat$MediaBrowserImplApi23[i])) {
                return true;
            }
        }
        return false;
    }
}
