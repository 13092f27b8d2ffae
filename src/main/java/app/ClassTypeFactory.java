/*
 * Immutable description of a star or polygon shape: the constructor stores a label, a Shape kind,
 * six animated floats, an animated point value and two flags, and createContent hands this whole
 * object to a new PolygonContent, which can read them back through the getters. Nothing here
 * evaluates the animated values; they are only held and exposed as given.
 */
package app;

import android.graphics.PointF;

public class ClassTypeFactory implements ContentFactory {
    private final boolean enabled;
    private final Shape shape;
    private final AnimatedFloat start;
    private final AnimatedFloat middle;
    private final AnimatedFloat end;
    private final AnimatedFloat before;
    private final AnimatedFloat fallback;
    private final AnimatedFloat extra;
    private final String label;
    private final boolean reversed;
    private final AnimatedValue<PointF, PointF> pointTree;

    public ClassTypeFactory(String label, Shape shape, AnimatedFloat before, AnimatedValue<PointF, PointF> pointTree, AnimatedFloat start, AnimatedFloat middle, AnimatedFloat end, AnimatedFloat fallback, AnimatedFloat extra, boolean enabled, boolean reversed) {
        this.label = label;
        this.shape = shape;
        this.before = before;
        this.pointTree = pointTree;
        this.start = start;
        this.middle = middle;
        this.end = end;
        this.fallback = fallback;
        this.extra = extra;
        this.enabled = enabled;
        this.reversed = reversed;
    }

    /**
     * Shape kinds keyed by the integer codes 1 and 2; fromValue scans values() for a matching code
     * and returns null for any other code, so fromValue(3) gives null and callers must handle a
     * missing shape.
     */
    public enum Shape {
        STAR(1),
        POLYGON(2);
        
        private final int value;

        Shape(int i) {
            this.value = i;
        }

        public static Shape fromValue(int value) {
            for (Shape shape : values()) {
                if (shape.value == value) {
                    return shape;
                }
            }
            return null;
        }
    }

    @Override // app.ContentFactory
    public ShapeContent createContent(AnimationHost host, AnimationComposition composition, DrawingLayer layer) {
        // Each call builds a new PolygonContent for the given host and layer; the composition
        // argument is not used.
        return new PolygonContent(host, layer, this);
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public boolean isReversed() {
        return this.reversed;
    }

    public Shape getShape() {
        return this.shape;
    }

    public AnimatedFloat getMiddle() {
        return this.middle;
    }

    public AnimatedFloat getStart() {
        return this.start;
    }

    public AnimatedFloat getBefore() {
        return this.before;
    }

    public AnimatedValue<PointF, PointF> getPointTree() {
        return this.pointTree;
    }

    public AnimatedFloat getFallback() {
        return this.fallback;
    }

    public AnimatedFloat getEnd() {
        return this.end;
    }

    public AnimatedFloat getExtra() {
        return this.extra;
    }

    public String getLabel() {
        return this.label;
    }
}
