/*
 * Holds a fixed rectangle description: a name, a position transform, a size transform, an outline
 * and a filled flag. The constructor sets all of them once, and getters expose them.
 * createAnimator wraps this shape in a ShapeAnimatorImpl with the given context and style; the
 * view state is not passed on.
 */
package o;

import android.graphics.PointF;

public class RectangleShape implements Shape {
    private final boolean filled;
    private final String name;
    private final ShapeOutline outline;
    private final PointTransform<PointF, PointF> position;
    private final PointTransform<PointF, PointF> size;

    public RectangleShape(String name, PointTransform<PointF, PointF> p, PointTransform<PointF, PointF> s, ShapeOutline shapeOutline, boolean filled) {
        this.name = name;
        this.position = p;
        this.size = s;
        this.outline = shapeOutline;
        this.filled = filled;
    }

    @Override // o.Shape
    public ShapeAnimator createAnimator(DrawContext context, ViewState viewState, Style style) {
        return new ShapeAnimatorImpl(context, style, this);
    }

    @Override
    public String toString() {
        // The name, the outline and the filled flag are left out of the text form.
        return "RectangleShape{position=" + this.position + ", size=" + this.size + '}';
    }

    public boolean isFilled() {
        return this.filled;
    }

    public PointTransform<PointF, PointF> getSize() {
        return this.size;
    }

    public PointTransform<PointF, PointF> getPosition() {
        return this.position;
    }

    public String getName() {
        return this.name;
    }

    public ShapeOutline getOutline() {
        return this.outline;
    }
}
