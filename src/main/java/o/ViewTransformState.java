/*
 * Mutable holder for one view's transform and layout values, which can be tied to a LayoutWidget.
 * Float properties start as NaN rather than 0, so Float.isNaN tells whether one was ever set. Int
 * properties start at 0, and extras holds further values by name.
 */
package o;

import java.util.HashMap;

public class ViewTransformState {
    public int gravity = 0;
    public final HashMap<String, Object> extras = new HashMap<>();
    public String name = null;
    public int mode = 0;
    public float pivotX = Float.NaN;
    public float pivotY = Float.NaN;
    public float rotation = Float.NaN;
    public float rotationX = Float.NaN;
    public float rotationY = Float.NaN;
    public float scaleX = Float.NaN;
    public float rotationZ = Float.NaN;
    public float alpha = Float.NaN;
    public LayoutWidget widget = null;
    public float translationX = Float.NaN;
    public float translationY = Float.NaN;
    public float translationZ = Float.NaN;
    public int visibility = 0;
    public int scrollY = 0;
    public int scrollX = 0;
    public float scaleY = Float.NaN;

    public ViewTransformState() {
    }

    public ViewTransformState(LayoutWidget widget) {
        this.widget = widget;
    }
}
