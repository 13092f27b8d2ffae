/*
 * Keeps a view shifted by a target offset from a captured starting position. captureInitialOffsets
 * records the view's top and left. Each setter stores a new target and calls applyOffsets, which
 * moves the view by the gap between the target and its current shift, so repeated calls do not add
 * up.
 */
package o;

import android.view.View;

import androidx.core.view.ViewCompat;

public class KotlinBuiltIns2 {
    private int initialLeft;
    private int initialTop;
    private boolean leftEnabled = true;
    private int targetLeft;
    private int targetTop;
    private boolean topEnabled = true;
    private final View view;

    public KotlinBuiltIns2(View view) {
        this.view = view;
    }

    public void captureInitialOffsets() {
        this.initialTop = this.view.getTop();
        this.initialLeft = this.view.getLeft();
    }

    public void applyOffsets() {
        View view = this.view;
        // Example: initialTop 100, current top 110 and targetTop 30 give an offset of 30 − 10 =
        // 20, leaving the top at 130.
        ViewCompat.offsetTopAndBottom(view, this.targetTop - (view.getTop() - this.initialTop));
        View view2 = this.view;
        ViewCompat.offsetLeftAndRight(view2, this.targetLeft - (view2.getLeft() - this.initialLeft));
    }

    /**
     * Returns false and leaves the view in place when the target is unchanged or top offsets are
     * disabled.
     */
    public boolean setTargetTop(int i) {
        if (this.topEnabled && this.targetTop != i) {
            this.targetTop = i;
            applyOffsets();
            return true;
        }
        return false;
    }

    public boolean setTargetLeft(int i) {
        if (this.leftEnabled && this.targetLeft != i) {
            this.targetLeft = i;
            applyOffsets();
            return true;
        }
        return false;
    }

    public int getTargetTop() {
        return this.targetTop;
    }

    public int getInitialTop() {
        return this.initialTop;
    }
}
