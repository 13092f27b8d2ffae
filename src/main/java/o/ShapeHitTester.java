/*
 * Tests whether the point (f, f2) lies inside a Consumer shape. Rectangles are checked by
 * comparing bounds with left and top included and right and bottom excluded. Ovals are first
 * checked against their bounding box and then against an ellipse at each corner. If the corner
 * radii are too large to fit, the rounded outline is put into a region and tested there instead.
 * Region shapes are tested by combining a tiny square around the point with the region. The two
 * Region arguments are optional scratch regions, and when either is null a new one comes from
 * KotshiTreadSerialNumbersJsonAdapter.createRegion.
 */
package o;

import kotlin.NoWhenBranchMatchedException;

public final class ShapeHitTester {
    /**
     * Dispatches on the three Consumer subtypes. Any other subtype throws
     * NoWhenBranchMatchedException.
     */
    public static final boolean contains(Consumer shape, float f, float f2, Region region, Region region2) {
        if (shape instanceof Consumer.Rect) {
            return containsRect(((Consumer.Rect) shape).getRect(), f, f2);
        }
        if (shape instanceof Consumer.Oval) {
            return containsRoundedBounds((Consumer.Oval) shape, f, f2, region, region2);
        }
        if (shape instanceof Consumer.RegionShape) {
            return hitTest(((Consumer.RegionShape) shape).getRegion(), f, f2, region, region2);
        }
        throw new NoWhenBranchMatchedException();
    }

    private static final boolean containsRect(FloatRect floatRect, float f, float f2) {
        // Left and top are inclusive, right and bottom exclusive. For a rect spanning 0..10 on x,
        // f = 0 is inside and f = 10 is outside.
        return floatRect.getLeft() <= f && f < floatRect.getRight() && floatRect.getTop() <= f2 && f2 < floatRect.getBottom();
    }

    private static final boolean containsRoundedBounds(Consumer.Oval oval, float f, float f2, Region region, Region region2) {
        Region boundsRegion = region2;
        RoundedBounds roundedBounds = oval.getOval();
        // Quick rejection using the same half-open bounds as containsRect, before any corner is
        // examined.
        if (f < roundedBounds.getLeft() || f >= roundedBounds.getRight() || f2 < roundedBounds.getTop() || f2 >= roundedBounds.getBottom()) {
            return false;
        }
        // When radii on the same edge add up to more than the width or height, the per-corner
        // ellipse test below cannot describe the shape, so the outline is tested as a region
        // instead.
        if (!cornersFit(roundedBounds)) {
            // With no scratch region supplied, a new region is created to hold the rounded
            // outline.
            if (region2 == null) {
                boundsRegion = KotshiTreadSerialNumbersJsonAdapter.createRegion();
            }
            boundsRegion.setRoundedBounds(roundedBounds);
            return hitTest(boundsRegion, f, f2, region, region2);
        }
        // Each pair of values below is the centre of one corner's ellipse, inset from the box by
        // that corner's radii. Example: left 0, top 0, top-left radii 4 by 2 gives a centre of (4,
        // 2). The point (1, 1) gives 9/16 + 1/4 = 0.8125, which is at most 1, so it is inside.
        float left = roundedBounds.getLeft();
        float topLeftX = ConfigParser.getRadiusX(roundedBounds.getTopLeftRadii()) + left;
        float top = roundedBounds.getTop();
        float topLeftY = ConfigParser.getRadiusY(roundedBounds.getTopLeftRadii()) + top;
        float topRightX = roundedBounds.getRight() - ConfigParser.getRadiusX(roundedBounds.getTopRightRadii());
        float topRightTop = roundedBounds.getTop();
        float topRightY = ConfigParser.getRadiusY(roundedBounds.getTopRightRadii()) + topRightTop;
        float bottomRightX = roundedBounds.getRight() - ConfigParser.getRadiusX(roundedBounds.getBottomRightRadii());
        float bottomRightY = roundedBounds.getBottom() - ConfigParser.getRadiusY(roundedBounds.getBottomRightRadii());
        float bottomLeftY = roundedBounds.getBottom() - ConfigParser.getRadiusY(roundedBounds.getBottomLeftRadii());
        float bottomLeft = roundedBounds.getLeft();
        // The corners are checked top-left, bottom-left, top-right, then bottom-right, using
        // strict comparisons. A point outside every corner box already passed the bounds check, so
        // it is inside.
        float bottomLeftX = ConfigParser.getRadiusX(roundedBounds.getBottomLeftRadii()) + bottomLeft;
        // A point inside a corner's box must also lie inside that corner's ellipse.
        return f < topLeftX && f2 < topLeftY ? inEllipse(f, f2, roundedBounds.getTopLeftRadii(), topLeftX, topLeftY)
                : f < bottomLeftX && f2 > bottomLeftY ? inEllipse(f, f2, roundedBounds.getBottomLeftRadii(), bottomLeftX, bottomLeftY)
                : f > topRightX && f2 < topRightY ? inEllipse(f, f2, roundedBounds.getTopRightRadii(), topRightX, topRightY)
                : f > bottomRightX && f2 > bottomRightY
                ? inEllipse(f, f2, roundedBounds.getBottomRightRadii(), bottomRightX, bottomRightY) : true;
    }

    /**
     * Radii sharing an edge must fit within that edge. Example: width 10 with top-left x radius 6
     * and top-right x radius 5 gives 11 > 10, so the result is false.
     */
    private static final boolean cornersFit(RoundedBounds roundedBounds) {
        return ConfigParser.getRadiusX(roundedBounds.getTopLeftRadii()) + ConfigParser.getRadiusX(roundedBounds.getTopRightRadii()) <= roundedBounds.getWidth() && ConfigParser.getRadiusX(roundedBounds.getBottomLeftRadii()) + ConfigParser.getRadiusX(roundedBounds.getBottomRightRadii()) <= roundedBounds.getWidth() && ConfigParser.getRadiusY(roundedBounds.getTopLeftRadii()) + ConfigParser.getRadiusY(roundedBounds.getBottomLeftRadii()) <= roundedBounds.getHeight() && ConfigParser.getRadiusY(roundedBounds.getTopRightRadii()) + ConfigParser.getRadiusY(roundedBounds.getBottomRightRadii()) <= roundedBounds.getHeight();
    }

    /**
     * Normalised ellipse test: the result is true when (dx/rx)^2 + (dy/ry)^2 <= 1. From
     * containsRoundedBounds, a zero radius on either axis makes that corner box empty after the
     * bounds check, so this is not reached with a zero divisor.
     */
    private static final boolean inEllipse(float f, float f2, long j, float f3, float f4) {
        float f5 = f - f3;
        float f6 = f2 - f4;
        float radiusX = ConfigParser.getRadiusX(j);
        float radiusY = ConfigParser.getRadiusY(j);
        return f5 * f5 / (radiusX * radiusX) + f6 * f6 / (radiusY * radiusY) <= 1.0f;
    }

    private static final boolean hitTest(Region region, float f, float f2, Region region2, Region region3) {
        // The point becomes a square 0.01 on each side centred on it. For example, (5, 5) gives
        // 4.995 to 5.005 on both axes.
        FloatRect floatRect = new FloatRect(f - 0.005f, f2 - 0.005f, f + 0.005f, f2 + 0.005f);
        if (region2 == null) {
            region2 = KotshiTreadSerialNumbersJsonAdapter.createRegion();
        }
        region2.setRect(floatRect);
        if (region3 == null) {
            region3 = KotshiTreadSerialNumbersJsonAdapter.createRegion();
        }
        // region3 receives the result of combining the shape region with the point square using
        // the operation from RegionOps.Op.getValue(). A non-empty result counts as a hit.
        region3.op(region, region2, RegionOps.Op.getValue());
        boolean isEmpty = region3.isEmpty();
        // Both scratch regions are recycled once isEmpty has been read, including any the caller
        // supplied.
        region3.recycle();
        region2.recycle();
        return !isEmpty;
    }
}
