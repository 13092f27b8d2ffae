/*
 * Abstract ViewGroup base for a bar-style container that keeps a content height, fades itself in
 * and out, and lays children out in either horizontal direction. The constructor picks a themed
 * context; onConfigurationChanged refreshes the height from the ActionBar style and notifies the
 * optional configListener. animateVisibility, setVisibility and the inner
 * VisibilityAnimatorListener share currentAnimation, so starting a new fade or setting visibility
 * directly cancels the one in progress. Touch and hover handlers always consume events, and the
 * measure and layout helpers return widths that subclasses add to a running x position.
 */
package o;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.ActionMenuView;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListener;

public abstract class LegacyTokenHelper extends ViewGroup {
    /**
     * Fade started by animateVisibility; the listener clears it on normal completion, and later
     * fades or visibility changes cancel it.
     */
    protected ViewPropertyAnimatorCompat currentAnimation;
    protected final Context context;
    /**
     * Optional; when null, configuration changes only update the height and getConfigState reports
     * false.
     */
    protected ActionMenuHandler configListener;
    protected int contentHeight;
    protected ActionMenuView menuView;
    /**
     * Set when a hover-enter was not handled, so the rest of that hover sequence skips the
     * superclass.
     */
    private boolean hoverBlocked;
    protected final VisibilityAnimatorListener visibilityListener = new VisibilityAnimatorListener();
    private boolean touchBlocked;

    public LegacyTokenHelper(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        TypedValue typedValue = new TypedValue();
        // The popup theme is applied only when the attribute resolves to a nonzero resource id;
        // otherwise the caller's context is kept as is.
        if (context.getTheme().resolveAttribute(AppCompatRes.attr.actionBarPopupTheme, typedValue, true) && typedValue.resourceId != 0) {
            this.context = new ContextThemeWrapper(context, typedValue.resourceId);
        } else {
            this.context = context;
        }
    }

    @Override // android.view.View
    protected void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Re-reads the ActionBar height from actionBarStyle because it can differ under the new
        // configuration; 0 is used when the attribute is absent.
        TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(null, AppCompatRes.styleable.ActionBar, AppCompatRes.attr.actionBarStyle, 0);
        setContentHeight(obtainStyledAttributes.getLayoutDimension(AppCompatRes.styleable.ActionBar_height, 0));
        obtainStyledAttributes.recycle();
        ActionMenuHandler actionMenuHandler = this.configListener;
        if (actionMenuHandler != null) {
            actionMenuHandler.onConfigurationChanged(configuration);
        }
    }

    @Override // android.view.View
    public boolean onTouchEvent(MotionEvent motionEvent) {
        boolean onTouchEvent;
        int actionMasked = motionEvent.getActionMasked();
        // ACTION_DOWN (0) starts a new gesture, so any block from the previous gesture is lifted.
        if (actionMasked == 0) {
            this.touchBlocked = false;
        }
        // Ignore the rest of a gesture whose down event was not handled
        if (!this.touchBlocked && !(onTouchEvent = super.onTouchEvent(motionEvent)) && actionMasked == 0) {
            this.touchBlocked = true;
        }
        // ACTION_UP (1) and ACTION_CANCEL (3) end the gesture, clearing the block for the next
        // one.
        if (actionMasked == 1 || actionMasked == 3) {
            this.touchBlocked = false;
        }
        // Always reports the event as consumed, so touches never reach views beneath this
        // container.
        return true;
    }

    @Override // android.view.View
    public boolean onHoverEvent(MotionEvent motionEvent) {
        boolean onHoverEvent;
        int actionMasked = motionEvent.getActionMasked();
        // ACTION_HOVER_ENTER (9) starts a hover sequence; HOVER_EXIT (10) or CANCEL (3) below ends
        // it, mirroring the touch handling.
        if (actionMasked == 9) {
            this.hoverBlocked = false;
        }
        if (!this.hoverBlocked && !(onHoverEvent = super.onHoverEvent(motionEvent)) && actionMasked == 9) {
            this.hoverBlocked = true;
        }
        if (actionMasked == 10 || actionMasked == 3) {
            this.hoverBlocked = false;
        }
        // Hover events are likewise always consumed.
        return true;
    }

    /**
     * Stores the height and schedules a new layout pass so subclasses measure with it.
     */
    public void setContentHeight(int i) {
        this.contentHeight = i;
        requestLayout();
    }

    /**
     * Shared listener reused for every fade; setup rebinds it to the newest animation and target
     * visibility before each use.
     */
    protected class VisibilityAnimatorListener implements ViewPropertyAnimatorListener {
        int visibility;
        private boolean canceled = false;

        public VisibilityAnimatorListener setup(ViewPropertyAnimatorCompat viewPropertyAnimatorCompat, int i) {
            LegacyTokenHelper.this.currentAnimation = viewPropertyAnimatorCompat;
            this.visibility = i;
            return this;
        }

        @Override // androidx.core.view.ViewPropertyAnimatorListener
        public void onAnimationStart(View view) {
            // Calls the superclass directly so the overridden setVisibility does not cancel the
            // animation that is starting; becoming VISIBLE first makes a fade-in actually show.
            LegacyTokenHelper.super.setVisibility(0);
            this.canceled = false;
        }

        @Override // androidx.core.view.ViewPropertyAnimatorListener
        public void onAnimationEnd(View view) {
            // A canceled fade leaves visibility to whatever cancelled it instead of applying this
            // fade's target.
            if (!this.canceled) {
                LegacyTokenHelper.this.currentAnimation = null;
                LegacyTokenHelper.super.setVisibility(this.visibility);
            }
        }

        @Override // androidx.core.view.ViewPropertyAnimatorListener
        public void onAnimationCancel(View view) {
            this.canceled = true;
        }
    }

    /**
     * Cancels any running fade, then animates alpha to 1 when the target is VISIBLE (0) and to 0
     * otherwise; the target visibility is applied by the listener once the fade ends. The caller
     * receives the animator to adjust or start further.
     */
    public ViewPropertyAnimatorCompat animateVisibility(int i, long j) {
        ViewPropertyAnimatorCompat viewPropertyAnimatorCompat = this.currentAnimation;
        if (viewPropertyAnimatorCompat != null) {
            viewPropertyAnimatorCompat.cancel();
        }
        if (i == 0) {
            if (getVisibility() != 0) {
                // Starting from alpha 0 makes a hidden view fade in rather than pop to its old
                // alpha; an already visible view fades from its current alpha.
                setAlpha(0.0f);
            }
            ViewPropertyAnimatorCompat alpha = ViewCompat.animate(this).alpha(1.0f);
            alpha.setDuration(j);
            alpha.setListener(this.visibilityListener.setup(alpha, i));
            return alpha;
        }
        ViewPropertyAnimatorCompat alpha2 = ViewCompat.animate(this).alpha(0.0f);
        alpha2.setDuration(j);
        alpha2.setListener(this.visibilityListener.setup(alpha2, i));
        return alpha2;
    }

    @Override // android.view.View
    public void setVisibility(int i) {
        // Acts only on a real change, cancelling a running fade so its end callback does not apply
        // a different visibility afterwards.
        if (i != getVisibility()) {
            ViewPropertyAnimatorCompat viewPropertyAnimatorCompat = this.currentAnimation;
            if (viewPropertyAnimatorCompat != null) {
                viewPropertyAnimatorCompat.cancel();
            }
            super.setVisibility(i);
        }
    }

    public boolean getConfigState() {
        ActionMenuHandler actionMenuHandler = this.configListener;
        if (actionMenuHandler != null) {
            return actionMenuHandler.isActive();
        }
        return false;
    }

    /**
     * Measures the child with AT_MOST i width (Integer.MIN_VALUE is the AT_MOST mode) and returns
     * the width left after it and spacing i3, never below 0. Example: i=300, child measures 120,
     * i3=10 gives 170.
     */
    protected int measureChildWidth(View view, int i, int i2, int i3) {
        view.measure(View.MeasureSpec.makeMeasureSpec(i, Integer.MIN_VALUE), i2);
        return Math.max(0, (i - view.getMeasuredWidth()) - i3);
    }

    /**
     * Places the child vertically centered in a band of height i3 starting at i2, with x edge i as
     * its right edge when z is true and its left edge otherwise. Returns the signed width to add
     * to x. Example: i=100, i2=0, i3=56, child 40x24, z true lays out (60,16,100,40) and returns
     * -40.
     */
    protected int layoutChild(View view, int i, int i2, int i3, boolean z) {
        int measuredWidth = view.getMeasuredWidth();
        int measuredHeight = view.getMeasuredHeight();
        int i4 = i2 + ((i3 - measuredHeight) / 2);
        if (z) {
            view.layout(i - measuredWidth, i4, i, i4 + measuredHeight);
        } else {
            view.layout(i, i4, i + measuredWidth, i4 + measuredHeight);
        }
        return z ? -measuredWidth : measuredWidth;
    }

    /**
     * Moves x by i2 leftward when z is true and rightward otherwise, matching layoutChild's
     * direction.
     */
    protected static int offset(int i, int i2, boolean z) {
        return z ? i - i2 : i + i2;
    }
}
