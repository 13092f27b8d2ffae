/*
 * Records path commands as a list of PathSegment values. Each drawing method appends exactly one
 * segment and returns the same builder, so calls chain and the list keeps the order in which they
 * were made. The r-prefixed methods append relative segment types distinct from their absolute
 * counterparts. No coordinates are computed, converted or validated here.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public final class VectorPathBuilder {
    /**
     * A capacity of 32 only presizes the list; it grows past 32 segments as needed.
     */
    private final ArrayList<PathSegment> segments = new ArrayList(32);

    /**
     * Returns the backing list itself, not a copy, so segments appended later show up in it and
     * callers' changes alter the builder's path.
     */
    public final List<PathSegment> getSegments() {
        return this.segments;
    }

    public final VectorPathBuilder close() {
        // Close is a shared singleton, so repeated close() calls append the same object more than
        // once.
        this.segments.add(PathSegment.Close.INSTANCE);
        return this;
    }

    /**
     * Example: moveTo(0, 0).lineTo(10, 0).close() leaves three segments in order: MoveTo(0, 0),
     * LineTo(10, 0), Close.
     */
    public final VectorPathBuilder moveTo(float f, float f2) {
        this.segments.add(new PathSegment.MoveTo(f, f2));
        return this;
    }

    public final VectorPathBuilder lineTo(float f, float f2) {
        this.segments.add(new PathSegment.LineTo(f, f2));
        return this;
    }

    public final VectorPathBuilder rLineTo(float f, float f2) {
        this.segments.add(new PathSegment.RelativeLineTo(f, f2));
        return this;
    }

    public final VectorPathBuilder horizontalLineTo(float f) {
        this.segments.add(new PathSegment.HorizontalTo(f));
        return this;
    }

    public final VectorPathBuilder verticalLineTo(float f) {
        this.segments.add(new PathSegment.VerticalTo(f));
        return this;
    }

    public final VectorPathBuilder rHorizontalLineTo(float f) {
        this.segments.add(new PathSegment.RelativeHorizontalTo(f));
        return this;
    }

    public final VectorPathBuilder rVerticalLineTo(float f) {
        this.segments.add(new PathSegment.RelativeVerticalTo(f));
        return this;
    }

    /**
     * The six floats pass into CurveTo in the same order they are given, with no reordering or
     * conversion.
     */
    public final VectorPathBuilder cubicTo(float f, float f2, float f3, float f4, float f5, float f6) {
        this.segments.add(new PathSegment.CurveTo(f, f2, f3, f4, f5, f6));
        return this;
    }

    public final VectorPathBuilder rCubicTo(float f, float f2, float f3, float f4, float f5, float f6) {
        this.segments.add(new PathSegment.RelativeCurveTo(f, f2, f3, f4, f5, f6));
        return this;
    }

    public final VectorPathBuilder quadTo(float f, float f2, float f3, float f4) {
        this.segments.add(new PathSegment.QuadTo(f, f2, f3, f4));
        return this;
    }

    public final VectorPathBuilder rQuadTo(float f, float f2, float f3, float f4) {
        this.segments.add(new PathSegment.RelativeQuadTo(f, f2, f3, f4));
        return this;
    }
}
