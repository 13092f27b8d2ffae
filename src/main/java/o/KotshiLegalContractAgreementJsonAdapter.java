/*
 * Turns a list of path segments into drawing calls on a PathSink, walking the list once in order
 * and returning the same sink it was given. While walking, buildPath keeps the pen position, the
 * last control point and the start of the current subpath, because relative segments add to the
 * pen position and smooth segments reflect the last control point about it. Arc segments go
 * through addArcEndpoints, which finds the ellipse center and angles from the two endpoints, and
 * then addArcBezier, which emits the arc as a chain of cubic curves.
 */
package o;

import java.util.List;

/**
 * Holds only static helpers; buildPath is the entry point and the two arc methods are private to
 * it.
 */
public final class KotshiLegalContractAgreementJsonAdapter {
    private static final float[] EMPTY_FLOATS = new float[0];

    /**
     * The list is read by index, and each element is matched against the PathSegment kinds below;
     * a kind that matches none draws nothing but still becomes previousSegment for the next step.
     */
    public static final PathSink buildPath(List<? extends PathSegment> list, PathSink pathSink) {
        int save = pathSink.getSaveCount();
        pathSink.save();
        pathSink.restoreToCount(save);
        // With a non-empty list the first segment serves as its own previous segment, so the
        // reflection tests on the first element look at that element; an empty list gets Empty
        // only so the variable is non-null, and the loop then does not run.
        PathSegment previousSegment = (PathSegment) (list.isEmpty() ? PathSegment.Empty.INSTANCE : list.get(0));
        int size = list.size();
        // controlX/Y hold the last control point in absolute coordinates for the smooth cases to
        // reflect, currentX/Y is the pen position that relative segments add to, and
        // subpathStartX/Y is where Empty sends the pen back.
        float controlX = 0.0f;
        float controlY = 0.0f;
        float currentX = 0.0f;
        float currentY = 0.0f;
        float subpathStartX = 0.0f;
        float subpathStartY = 0.0f;
        int index = 0;
        while (index < size) {
            PathSegment segment = list.get(index);
            // Empty closes the subpath and resets pen and control point to its start, so a smooth
            // curve right after it reflects with a zero offset; a subpath begun at (10,20) leaves
            // both at (10,20).
            if (segment instanceof PathSegment.Empty) {
                pathSink.closePath();
                pathSink.moveTo(subpathStartX, subpathStartY);
                currentX = subpathStartX;
                currentY = subpathStartY;
                controlX = subpathStartX;
                controlY = subpathStartY;
            } else if (segment instanceof PathSegment.RelativeMoveTo) {
                PathSegment.RelativeMoveTo relativeMoveTo = (PathSegment.RelativeMoveTo) segment;
                currentX += relativeMoveTo.getX();
                currentY += relativeMoveTo.getY();
                pathSink.relativeMoveTo(relativeMoveTo.getX(), relativeMoveTo.getY());
                subpathStartX = currentX;
                subpathStartY = currentY;
            } else if (segment instanceof PathSegment.MoveTo) {
                PathSegment.MoveTo moveTo = (PathSegment.MoveTo) segment;
                currentX = moveTo.getX1();
                currentY = moveTo.getX();
                pathSink.moveTo(moveTo.getX1(), moveTo.getX());
                subpathStartX = currentX;
                subpathStartY = currentY;
            } else if (segment instanceof PathSegment.LineTo) {
                PathSegment.LineTo lineTo = (PathSegment.LineTo) segment;
                pathSink.lineTo(lineTo.getX1(), lineTo.getY());
                currentX += lineTo.getX1();
                currentY += lineTo.getY();
            } else if (segment instanceof PathSegment.Smooth) {
                PathSegment.Smooth smooth = (PathSegment.Smooth) segment;
                pathSink.smoothTo(smooth.getX(), smooth.getY());
                currentX = smooth.getX();
                currentY = smooth.getY();
            } else if (segment instanceof PathSegment.Horizontal) {
                PathSegment.Horizontal horizontal = (PathSegment.Horizontal) segment;
                pathSink.lineTo(horizontal.getX(), 0.0f);
                currentX += horizontal.getX();
            } else if (segment instanceof PathSegment.HorizontalTo) {
                PathSegment.HorizontalTo horizontalTo = (PathSegment.HorizontalTo) segment;
                pathSink.smoothTo(horizontalTo.getX1(), currentY);
                currentX = horizontalTo.getX1();
            } else if (segment instanceof PathSegment.Vertical) {
                PathSegment.Vertical vertical = (PathSegment.Vertical) segment;
                pathSink.lineTo(0.0f, vertical.getY1());
                currentY += vertical.getY1();
            } else if (segment instanceof PathSegment.VerticalTo) {
                PathSegment.VerticalTo verticalTo = (PathSegment.VerticalTo) segment;
                pathSink.smoothTo(currentX, verticalTo.getY1());
                currentY = verticalTo.getY1();
            } else if (segment instanceof PathSegment.CubicTo) {
                PathSegment.CubicTo cubicTo = (PathSegment.CubicTo) segment;
                pathSink.relativeCubicTo(cubicTo.getX(), cubicTo.getY(), cubicTo.getX1(), cubicTo.getY1(), cubicTo.getX2(), cubicTo.getY2());
                controlX = cubicTo.getX1() + currentX;
                controlY = cubicTo.getY1() + currentY;
                currentX += cubicTo.getX2();
                currentY += cubicTo.getY2();
            } else if (segment instanceof PathSegment.CubicToAbs) {
                PathSegment.CubicToAbs cubicToAbs = (PathSegment.CubicToAbs) segment;
                pathSink.cubicTo(cubicToAbs.getX(), cubicToAbs.getY1(), cubicToAbs.getX1(), cubicToAbs.getX2(), cubicToAbs.getX3(), cubicToAbs.getY());
                controlX = cubicToAbs.getX1();
                controlY = cubicToAbs.getX2();
                currentX = cubicToAbs.getX3();
                currentY = cubicToAbs.getY();
            } else if (segment instanceof PathSegment.CubicRelative) {
                // The first control point reflects the previous one when the previous segment allows it
                float reflectX;
                float reflectY;
                // relativeCubicTo takes relative control points, so the reflection is kept as an
                // offset from the pen: pen (30,10) and last control (15,10) give (15,0). When the
                // previous segment is not relative the offset is zero and the first control point
                // sits on the pen.
                if (previousSegment.isRelative()) {
                    reflectX = currentX - controlX;
                    reflectY = currentY - controlY;
                } else {
                    reflectX = 0.0f;
                    reflectY = 0.0f;
                }
                PathSegment.CubicRelative cubicRelative = (PathSegment.CubicRelative) segment;
                pathSink.relativeCubicTo(reflectX, reflectY, cubicRelative.getX(), cubicRelative.getY1(), cubicRelative.getX1(), cubicRelative.getY());
                controlX = cubicRelative.getX() + currentX;
                controlY = cubicRelative.getY1() + currentY;
                currentX += cubicRelative.getX1();
                currentY += cubicRelative.getY();
            } else if (segment instanceof PathSegment.CubicAbsolute) {
                // Here the reflected point is absolute, 2*pen - control, and is written into
                // currentX/Y only to pass it to cubicTo; the assignments after the call replace it
                // with the end point. Pen (30,10) and control (15,10) give (45,10).
                if (previousSegment.isRelative()) {
                    currentY = (currentY * 2) - controlY;
                    currentX = (currentX * 2) - controlX;
                }
                PathSegment.CubicAbsolute cubicAbsolute = (PathSegment.CubicAbsolute) segment;
                pathSink.cubicTo(currentX, currentY, cubicAbsolute.getX(), cubicAbsolute.getX1(), cubicAbsolute.getX2(), cubicAbsolute.getX3());
                controlX = cubicAbsolute.getX();
                controlY = cubicAbsolute.getX1();
                currentX = cubicAbsolute.getX2();
                currentY = cubicAbsolute.getX3();
            } else if (segment instanceof PathSegment.QuadRelative) {
                PathSegment.QuadRelative quadRelative = (PathSegment.QuadRelative) segment;
                pathSink.relativeQuadTo(quadRelative.getX(), quadRelative.getY(), quadRelative.getX1(), quadRelative.getY1());
                controlX = quadRelative.getX() + currentX;
                controlY = quadRelative.getY() + currentY;
                currentX += quadRelative.getX1();
                currentY += quadRelative.getY1();
            } else if (segment instanceof PathSegment.QuadAbsolute) {
                PathSegment.QuadAbsolute quadAbsolute = (PathSegment.QuadAbsolute) segment;
                pathSink.quadTo(quadAbsolute.getX(), quadAbsolute.getX1(), quadAbsolute.getX2(), quadAbsolute.getX3());
                controlX = quadAbsolute.getX();
                controlY = quadAbsolute.getX1();
                currentX = quadAbsolute.getX2();
                currentY = quadAbsolute.getX3();
            } else if (segment instanceof PathSegment.QuadRelativeSmooth) {
                float reflectX;
                float reflectY;
                if (previousSegment.isAbsolute()) {
                    reflectX = currentX - controlX;
                    reflectY = currentY - controlY;
                } else {
                    reflectX = 0.0f;
                    reflectY = 0.0f;
                }
                PathSegment.QuadRelativeSmooth quadRelativeSmooth = (PathSegment.QuadRelativeSmooth) segment;
                pathSink.relativeQuadTo(reflectX, reflectY, quadRelativeSmooth.getX(), quadRelativeSmooth.getY1());
                controlX = reflectX + currentX;
                controlY = reflectY + currentY;
                currentX += quadRelativeSmooth.getX();
                currentY += quadRelativeSmooth.getY1();
            } else if (segment instanceof PathSegment.SmoothCubicAbsolute) {
                // Same reflection as the absolute cubic case but gated on isAbsolute; the
                // reflected point is sent to quadTo as its single control point and then kept as
                // the new control point.
                if (previousSegment.isAbsolute()) {
                    currentX = (currentX * 2) - controlX;
                    currentY = (2 * currentY) - controlY;
                }
                PathSegment.SmoothCubicAbsolute smoothCubicAbsolute = (PathSegment.SmoothCubicAbsolute) segment;
                pathSink.quadTo(currentX, currentY, smoothCubicAbsolute.getX1(), smoothCubicAbsolute.getX2());
                controlX = currentX;
                controlY = currentY;
                currentX = smoothCubicAbsolute.getX1();
                currentY = smoothCubicAbsolute.getX2();
            } else if (segment instanceof PathSegment.ArcTo) {
                PathSegment.ArcTo arcTo = (PathSegment.ArcTo) segment;
                // For a relative arc, controlX/Y first hold the absolute end point (pen plus
                // offset, e.g. pen (10,0) and offset (20,5) give (30,5)) to pass to
                // addArcEndpoints; afterwards pen and control point both equal that end, so a
                // smooth curve after an arc reflects with a zero offset.
                controlX = arcTo.getX() + currentX;
                controlY = arcTo.getY() + currentY;
                addArcEndpoints(pathSink, currentX, currentY, controlX, controlY, arcTo.getX1(), arcTo.getX2(), arcTo.getX3(), arcTo.getY1(), arcTo.getY2());
                currentX = controlX;
                currentY = controlY;
            } else if (segment instanceof PathSegment.ArcAbsolute) {
                PathSegment.ArcAbsolute arcAbsolute = (PathSegment.ArcAbsolute) segment;
                // The end point comes from getX1 and getY; the remaining getters supply radii,
                // rotation and flags in the order addArcEndpoints takes them.
                addArcEndpoints(pathSink, currentX, currentY, arcAbsolute.getX1(), arcAbsolute.getY(), arcAbsolute.getX(), arcAbsolute.getX2(), arcAbsolute.getY1(), arcAbsolute.getX3(), arcAbsolute.getY2());
                controlX = arcAbsolute.getX1();
                controlY = arcAbsolute.getY();
                currentX = controlX;
                currentY = controlY;
            }
            index++;
            // Updating previousSegment only after the segment is handled means the smooth cases
            // test the segment drawn just before them.
            previousSegment = segment;
        }
        return pathSink;
    }

    // Converts an endpoint-parameterized arc to center form and draws it as cubic segments
    private static final void addArcEndpoints(PathSink pathSink, double x0, double y0, double x1, double y1, double rx, double ry, double theta, boolean largeArc, boolean sweep) {
        // The rotation arrives in degrees and is converted to radians for the trigonometry.
        double thetaRadians = (theta / 180.0d) * 3.141592653589793d;
        double cos = Math.cos(thetaRadians);
        double sin = Math.sin(thetaRadians);
        // Both endpoints are rotated by minus theta and divided by the radii, which maps the
        // ellipse onto a unit circle so the center can be found with circle geometry.
        double x0p = ((x0 * cos) + (y0 * sin)) / rx;
        double y0p = (((-x0) * sin) + (y0 * cos)) / ry;
        double x1p = ((x1 * cos) + (y1 * sin)) / rx;
        double y1p = (((-x1) * sin) + (y1 * cos)) / ry;
        double dx = x0p - x1p;
        double dy = y0p - y1p;
        double two = 2;
        double midX = (x0p + x1p) / two;
        double midY = (y0p + y1p) / two;
        double distanceSquared = (dx * dx) + (dy * dy);
        // Coincident endpoints give no arc; returning here also keeps 1/distanceSquared from
        // dividing by zero.
        if (distanceSquared == 0.0d) {
            return;
        }
        // On the unit circle the center lies on the chord's perpendicular bisector at distance
        // sqrt(1 - d²/4) from the midpoint, and root*d equals that distance. The value turns
        // negative once the endpoints are more than 2 apart; d² = 4 gives 0.25 - 0.25 = 0, putting
        // the center at the midpoint.
        double discriminant = (1.0d / distanceSquared) - 0.25d;
        if (discriminant < 0.0d) {
            // Radii too small for the endpoints: scale them up and try again
            double adjust = (float) (Math.sqrt(distanceSquared) / 1.99999d);
            addArcEndpoints(pathSink, x0, y0, x1, y1, rx * adjust, ry * adjust, theta, largeArc, sweep);
            return;
        }
        double root = Math.sqrt(discriminant);
        double scaledDx = dx * root;
        double scaledDy = root * dy;
        double centerX;
        double centerY;
        // The two possible centers sit on opposite sides of the chord; equal flags pick one and
        // unequal flags the other.
        if (largeArc == sweep) {
            centerX = midX - scaledDy;
            centerY = midY + scaledDx;
        } else {
            centerX = midX + scaledDy;
            centerY = midY - scaledDx;
        }
        double startAngle = Math.atan2(y0p - centerY, x0p - centerX);
        double sweepAngle = Math.atan2(y1p - centerY, x1p - centerX) - startAngle;
        // The sweep flag fixes the direction: when the raw angle's sign disagrees with it, a full
        // turn is added or removed, so sweep true with -π/2 becomes 3π/2.
        if (sweep != (sweepAngle >= 0.0d)) {
            if (sweepAngle > 0.0d) {
                sweepAngle -= 6.283185307179586d;
            } else {
                sweepAngle += 6.283185307179586d;
            }
        }
        // The unit-circle mapping is undone by scaling the center by the radii and rotating it by
        // theta back into path coordinates.
        double scaledCenterX = centerX * rx;
        double scaledCenterY = centerY * ry;
        addArcBezier(pathSink, (scaledCenterX * cos) - (scaledCenterY * sin), (scaledCenterX * sin) + (scaledCenterY * cos), rx, ry, x0, y0, thetaRadians, startAngle, sweepAngle);
    }

    /**
     * Emits an elliptical arc around the given center as cubicTo calls starting at (startX,
     * startY), which buildPath passes as the pen position. The sweep is cut into ceil(|sweep|·4/π)
     * equal pieces of at most π/4, and each piece's control points lie along the ellipse tangents
     * at its ends, scaled by alpha = sin(δ)(sqrt(4+3tan²(δ/2))-1)/3; δ = π/4 gives alpha of about
     * 0.265. A zero sweep gives zero pieces and no output.
     */
    private static final void addArcBezier(PathSink pathSink, double centerX, double centerY, double radiusX, double radiusY, double startX, double startY, double theta, double startAngle, double sweepAngle) {
        int segmentCount = (int) Math.ceil(Math.abs((sweepAngle * 4) / 3.141592653589793d));
        double cosTheta = Math.cos(theta);
        double sinTheta = Math.sin(theta);
        double cosStart = Math.cos(startAngle);
        double sinStart = Math.sin(startAngle);
        double negRadiusXCos = (-radiusX) * cosTheta;
        double radiusYSin = radiusY * sinTheta;
        double negRadiusXSin = (-radiusX) * sinTheta;
        double radiusYCos = radiusY * cosTheta;
        double anglePerSegment = sweepAngle / segmentCount;
        // The derivative of the rotated ellipse point with respect to angle at the start angle;
        // the first control point follows this tangent.
        double derivativeX = (sinStart * negRadiusXCos) - (cosStart * radiusYSin);
        double derivativeY = (sinStart * negRadiusXSin) + (cosStart * radiusYCos);
        double angle = startAngle;
        int i = 0;
        while (i < segmentCount) {
            double nextAngle = angle + anglePerSegment;
            double sinNext = Math.sin(nextAngle);
            double cosNext = Math.cos(nextAngle);
            // The point at nextAngle is (rx cos, ry sin) rotated by theta and shifted to the
            // center.
            double endX = centerX + (radiusX * cosTheta * cosNext) - (radiusYSin * sinNext);
            double endY = centerY + (radiusX * sinTheta * cosNext) + (radiusYCos * sinNext);
            double nextDerivativeX = (negRadiusXCos * sinNext) - (radiusYSin * cosNext);
            double nextDerivativeY = (sinNext * negRadiusXSin) + (cosNext * radiusYCos);
            double delta = nextAngle - angle;
            double tan = Math.tan(delta / 2);
            double alpha = (Math.sin(delta) * (Math.sqrt(4.0d + (3.0d * tan * tan)) - 1)) / 3;
            // Values are cast to float only for the sink call, so the running state stays in
            // double and rounding does not build up across pieces.
            pathSink.cubicTo((float) (startX + (derivativeX * alpha)), (float) (startY + (derivativeY * alpha)), (float) (endX - (alpha * nextDerivativeX)), (float) (endY - (alpha * nextDerivativeY)), (float) endX, (float) endY);
            i++;
            // Each piece's end point and tangent become the next piece's start, so the curves join
            // without gaps.
            startY = endY;
            startX = endX;
            angle = nextAngle;
            derivativeY = nextDerivativeY;
            derivativeX = nextDerivativeX;
        }
    }
}
