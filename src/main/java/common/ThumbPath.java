/*
 * Builds an android.graphics.Path for a star or polygon shape from a set of keyframe animations,
 * and rebuilds it lazily after any of them changes. The constructor creates one animation per
 * shape property, registers each with the drawing layer and subscribes this object to its updates.
 * Any update clears the pathReady flag and invalidates the drawable. getPath then recomputes the
 * geometry through buildStar or buildPolygon, offsets it by the animated position, applies the
 * collected simultaneous trim paths and caches the result until the next update. addValueCallback
 * routes property keys to the matching animation.
 */
package common;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.List;

public class ThumbPath implements PathSource, KeyframeAnimation.UpdateListener, ThumbPathContent {
    private final String name;
    private final StarPolygonShape.Type shapeType;
    private final boolean hidden;
    private final boolean reversed;
    private final AnimatedDrawable drawable;
    /**
     * Reused for every rebuild; getPath resets it instead of allocating a new Path.
     */
    private final Path path = new Path();
    private final TrimPathGroup trimPaths = new TrimPathGroup();
    private final KeyframeAnimation<?, Float> pointsAnimation;
    private final KeyframeAnimation<?, PointF> appContext;
    private final KeyframeAnimation<?, Float> rotation;
    private final KeyframeAnimation<?, Float> innerRadius;
    private final KeyframeAnimation<?, Float> outerRoundness;
    private final KeyframeAnimation<?, Float> outerRadius;
    private final KeyframeAnimation<?, Float> innerRoundness;
    /**
     * True while path matches the current animation values; reset clears it on every update.
     */
    private boolean pathReady = false;

    @Override
    public void onValueChanged() {
        reset();
    }

    /**
     * outerRadius and innerRoundness exist only for STAR shapes and stay null for POLYGON, so
     * every later use of them is guarded by the shape type or a null check.
     */
    public ThumbPath(AnimatedDrawable animatedDrawable, DrawingLayer drawingLayer, StarPolygonShape starPolygonShape) {
        this.drawable = animatedDrawable;
        this.name = starPolygonShape.getName();
        this.shapeType = starPolygonShape.getType();
        this.hidden = starPolygonShape.isHidden();
        this.reversed = starPolygonShape.isReversed();
        this.pointsAnimation = starPolygonShape.getPoints().createAnimation();
        this.appContext = starPolygonShape.getPosition().createAnimation();
        this.rotation = starPolygonShape.getRotation().createAnimation();
        this.innerRadius = starPolygonShape.getInnerRadius().createAnimation();
        this.outerRoundness = starPolygonShape.getOuterRoundness().createAnimation();
        if (this.shapeType == StarPolygonShape.Type.STAR) {
            this.outerRadius = starPolygonShape.getOuterRadius().createAnimation();
            this.innerRoundness = starPolygonShape.getInnerRoundness().createAnimation();
        } else {
            this.outerRadius = null;
            this.innerRoundness = null;
        }
        drawingLayer.addAnimation(this.pointsAnimation);
        drawingLayer.addAnimation(this.appContext);
        drawingLayer.addAnimation(this.rotation);
        drawingLayer.addAnimation(this.innerRadius);
        drawingLayer.addAnimation(this.outerRoundness);
        if (this.shapeType == StarPolygonShape.Type.STAR) {
            drawingLayer.addAnimation(this.outerRadius);
            drawingLayer.addAnimation(this.innerRoundness);
        }
        this.pointsAnimation.addUpdateListener(this);
        this.appContext.addUpdateListener(this);
        this.rotation.addUpdateListener(this);
        this.innerRadius.addUpdateListener(this);
        this.outerRoundness.addUpdateListener(this);
        if (this.shapeType == StarPolygonShape.Type.STAR) {
            this.outerRadius.addUpdateListener(this);
            this.innerRoundness.addUpdateListener(this);
        }
    }

    /**
     * Clearing the flag alone would leave the old drawing on screen; invalidateSelf asks the
     * drawable to redraw, so the next getPath rebuilds the geometry.
     */
    private void reset() {
        this.pathReady = false;
        this.drawable.invalidateSelf();
    }

    @Override
    public void setContents(List<ShapeContent> list, List<ShapeContent> list2) {
        // Only the first list is scanned. TrimPath entries in SIMULTANEOUSLY mode are collected
        // for getPath, and this object registers as their listener so that a trim change also
        // drops the cached path.
        for (int i = 0; i < list.size(); i++) {
            ShapeContent content = list.get(i);
            if ((content instanceof TrimPath) && ((TrimPath) content).getMode() == TrimPathSpec.Mode.SIMULTANEOUSLY) {
                this.trimPaths.addTrimPath((TrimPath) content);
                ((TrimPath) content).addListener(this);
            }
        }
    }

    @Override
    public Path getPath() {
        if (this.pathReady) {
            return this.path;
        }
        this.path.reset();
        // A hidden shape still returns a valid, empty path, and that path is cached like any
        // other.
        if (this.hidden) {
            this.pathReady = true;
            return this.path;
        }
        switch (this.shapeType) {
            case STAR:
                buildStar();
                break;
            case POLYGON:
                buildPolygon();
                break;
            default:
                break;
        }
        // Closing and trimming run after the shape builders, so trims act on the final, offset
        // outline.
        this.path.close();
        this.trimPaths.apply(this.path);
        this.pathReady = true;
        return this.path;
    }

    @Override
    public String getName() {
        return this.name;
    }

    /**
     * Traces alternating outer and inner vertices around the origin, then shifts the path by the
     * animated position. For example, with 5 points and no fraction, f is 2π/5 (about 72 degrees)
     * and f2 is half of that. The path starts at the innerRadius value, at the rotation minus 90
     * degrees. The loop then runs ceil(5) * 2 = 10 times, adding points at the outerRadius and
     * innerRadius values 36 degrees apart.
     */
    private void buildStar() {
        float floatValue = this.pointsAnimation.getValue().floatValue();
        KeyframeAnimation<?, Float> rotationAnimation = this.rotation;
        double radians = Math.toRadians((rotationAnimation == null ? 0.0d : rotationAnimation.getValue().floatValue()) - 90.0d);
        double d2 = floatValue;
        float f = (float) (6.283185307179586d / d2);
        // Negating the step walks the angles in the opposite direction.
        if (this.reversed) {
            f *= -1.0f;
        }
        float f2 = f / 2.0f;
        // Fractional part of the point count; non-zero means a partial last point.
        float f3 = floatValue - ((int) floatValue);
        int i = (f3 > 0.0f ? 1 : (f3 == 0.0f ? 0 : -1));
        // With a fractional count such as 5.5, f3 is 0.5 and the start angle advances by (1 - 0.5)
        // * f2, which is half of f2.
        if (i != 0) {
            radians += (1.0f - f3) * f2;
        }
        float floatValue2 = this.innerRadius.getValue().floatValue();
        float floatValue3 = this.outerRadius.getValue().floatValue();
        KeyframeAnimation<?, Float> innerRoundnessAnimation = this.innerRoundness;
        // Roundness values arrive as percentages, so dividing by 100 turns 100 into a factor of 1;
        // a missing animation means no rounding.
        float floatValue4 = innerRoundnessAnimation != null ? innerRoundnessAnimation.getValue().floatValue() / 100.0f : 0.0f;
        KeyframeAnimation<?, Float> outerRoundnessAnimation = this.outerRoundness;
        float floatValue5 = outerRoundnessAnimation != null ? outerRoundnessAnimation.getValue().floatValue() / 100.0f : 0.0f;
        float partialRadius;
        float cos;
        float sin2;
        double d;
        if (i != 0) {
            // The partial point starts between the two radii. With f3 of 0.5, partialRadius is the
            // midpoint of the innerRadius and outerRadius values, and the first step is f * f3 / 2
            // instead of f2.
            partialRadius = ((floatValue2 - floatValue3) * f3) + floatValue3;
            double d3 = partialRadius;
            cos = (float) (d3 * Math.cos(radians));
            sin2 = (float) (d3 * Math.sin(radians));
            this.path.moveTo(cos, sin2);
            d = radians + ((f * f3) / 2.0f);
        } else {
            double d4 = floatValue2;
            cos = (float) (Math.cos(radians) * d4);
            sin2 = (float) (d4 * Math.sin(radians));
            this.path.moveTo(cos, sin2);
            d = radians + f2;
            partialRadius = 0.0f;
        }
        boolean z = false;
        // Two vertices per point, rounded up, so 5.5 points gives 12 iterations. With a partial
        // point, the second-to-last step shrinks to f * f3 / 2 and the last vertex uses
        // partialRadius.
        double ceil = Math.ceil(d2) * 2.0d;
        int i2 = 0;
        while (true) {
            double d5 = i2;
            if (!(d5 < ceil)) {
                break;
            }
            float f6 = z ? floatValue2 : floatValue3;
            float f7 = (partialRadius != 0.0f && d5 == ceil - 2.0d) ? (f * f3) / 2.0f : f2;
            if (partialRadius != 0.0f && d5 == ceil - 1.0d) {
                f6 = partialRadius;
            }
            double d6 = f6;
            float cos2 = (float) (d6 * Math.cos(d));
            float sin3 = (float) (d6 * Math.sin(d));
            // Without any roundness, the vertices are joined by straight lines.
            if (floatValue4 == 0.0f && floatValue5 == 0.0f) {
                this.path.lineTo(cos2, sin3);
            } else {
                // Subtracting π/2 from each vertex's polar angle gives a direction perpendicular
                // to its radius, which orients the Bezier handles.
                float atan2 = (float) (Math.atan2(sin2, cos) - 1.5707963267948966d);
                float cos3 = (float) Math.cos(atan2);
                float sin4 = (float) Math.sin(atan2);
                float atan22 = (float) (Math.atan2(sin3, cos2) - 1.5707963267948966d);
                float cos4 = (float) Math.cos(atan22);
                float sin5 = (float) Math.sin(atan22);
                // Each handle length is a radius times a roundness fraction times 0.47829, and
                // both factors alternate with z from segment to segment.
                float f9 = (z ? floatValue3 : floatValue2) * (z ? floatValue4 : floatValue5) * 0.47829f;
                float f12 = cos3 * f9;
                float f13 = f9 * sin4;
                float f11 = (z ? floatValue2 : floatValue3) * (z ? floatValue5 : floatValue4) * 0.47829f;
                float f14 = cos4 * f11;
                float f15 = f11 * sin5;
                // For a partial point, the first outgoing handle and the last incoming handle are
                // scaled by f3, shortening them in step with the short segment.
                if (i != 0) {
                    if (i2 == 0) {
                        f12 *= f3;
                        f13 *= f3;
                    } else if (d5 == ceil - 1.0d) {
                        f14 *= f3;
                        f15 *= f3;
                    }
                }
                this.path.cubicTo(cos - f12, sin2 - f13, cos2 + f14, sin3 + f15, cos2, sin3);
            }
            d += f7;
            z = !z;
            i2++;
            // The current vertex becomes the previous vertex for the next segment's handles.
            sin2 = sin3;
            cos = cos2;
        }
        // Geometry is built around the origin and moved by the animated position only at the end.
        PointF position = this.appContext.getValue();
        this.path.offset(position.x, position.y);
        this.path.close();
    }

    /**
     * Places floor(points) vertices evenly on a circle whose radius is the innerRadius value,
     * starting at the rotation minus 90 degrees. For example, 6.7 points gives 6 vertices 60
     * degrees apart and 6 segments, the last returning to the start. A non-zero outerRoundness
     * value bends each segment, using handles of radius times roundness times 0.25 along the
     * perpendicular directions.
     */
    private void buildPolygon() {
        int i = (int) Math.floor(this.pointsAnimation.getValue().floatValue());
        KeyframeAnimation<?, Float> rotationAnimation = this.rotation;
        double radians = Math.toRadians((rotationAnimation == null ? 0.0d : rotationAnimation.getValue().floatValue()) - 90.0d);
        double d = i;
        float floatValue = this.outerRoundness.getValue().floatValue() / 100.0f;
        float floatValue2 = this.innerRadius.getValue().floatValue();
        double d2 = floatValue2;
        float cos = (float) (Math.cos(radians) * d2);
        float sin = (float) (Math.sin(radians) * d2);
        this.path.moveTo(cos, sin);
        double d3 = (float) (6.283185307179586d / d);
        double angle = radians + d3;
        double ceil = Math.ceil(d);
        int i2 = 0;
        while (i2 < ceil) {
            float cos2 = (float) (Math.cos(angle) * d2);
            float sin2 = (float) (d2 * Math.sin(angle));
            if (floatValue != 0.0f) {
                float atan2 = (float) (Math.atan2(sin, cos) - 1.5707963267948966d);
                float cos3 = (float) Math.cos(atan2);
                float sin3 = (float) Math.sin(atan2);
                float atan22 = (float) (Math.atan2(sin2, cos2) - 1.5707963267948966d);
                float cos4 = (float) Math.cos(atan22);
                float sin4 = (float) Math.sin(atan22);
                float f = floatValue2 * floatValue * 0.25f;
                this.path.cubicTo(cos - (cos3 * f), sin - (sin3 * f), cos2 + (cos4 * f), sin2 + (f * sin4), cos2, sin2);
            } else {
                this.path.lineTo(cos2, sin2);
            }
            angle += d3;
            i2++;
            sin = sin2;
            cos = cos2;
        }
        PointF position = this.appContext.getValue();
        this.path.offset(position.x, position.y);
        this.path.close();
    }

    @Override
    public void resolveElementPath(ElementPath elementPath, int i, List<ElementPath> list, ElementPath elementPath2) {
        PathResolver.resolve(elementPath, i, list, elementPath2, this);
    }

    /**
     * Keys are matched by identity against AnimatedProperty constants. The outer radius and inner
     * roundness keys take effect only for stars; for polygons the null animation lets the key fall
     * through the remaining checks without a match. Unknown keys are ignored.
     */
    @Override
    public <T> void addValueCallback(T t, ValueCallback<T> valueCallback) {
        if (t == AnimatedProperty.STAR_POINTS) {
            this.pointsAnimation.setValueCallback((ValueCallback<Float>) valueCallback);
        } else if (t == AnimatedProperty.STAR_ROTATION) {
            this.rotation.setValueCallback((ValueCallback<Float>) valueCallback);
        } else if (t == AnimatedProperty.STAR_POSITION) {
            this.appContext.setValueCallback((ValueCallback<PointF>) valueCallback);
        } else {
            if (t == AnimatedProperty.STAR_OUTER_RADIUS) {
                KeyframeAnimation<?, Float> outerRadiusAnimation = this.outerRadius;
                if (outerRadiusAnimation != null) {
                    outerRadiusAnimation.setValueCallback((ValueCallback<Float>) valueCallback);
                    return;
                }
            }
            if (t == AnimatedProperty.STAR_INNER_RADIUS) {
                this.innerRadius.setValueCallback((ValueCallback<Float>) valueCallback);
            } else {
                if (t == AnimatedProperty.STAR_INNER_ROUNDNESS) {
                    KeyframeAnimation<?, Float> innerRoundnessAnimation = this.innerRoundness;
                    if (innerRoundnessAnimation != null) {
                        innerRoundnessAnimation.setValueCallback((ValueCallback<Float>) valueCallback);
                        return;
                    }
                }
                if (t == AnimatedProperty.STAR_OUTER_ROUNDNESS) {
                    this.outerRoundness.setValueCallback((ValueCallback<Float>) valueCallback);
                }
            }
        }
    }
}
