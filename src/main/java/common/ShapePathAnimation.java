/*
 * Produces a Path for each animation frame. It blends the keyframe's start and end shapes at the
 * given progress, runs the result through any shape modifiers from the last to the first, and
 * writes it into a reused path. When a value callback is set, that path is not returned: the start
 * and end shapes are written into their own paths, and the callback's result is returned.
 */
package common;

import android.graphics.Path;

public class ShapePathAnimation extends KeyframeAnimationBase {
    /**
     * The interpolator outline and emptyPath are reused on every frame, so a path returned earlier
     * is overwritten by the next call.
     */
    private final ShapeOutline interpolator = new ShapeOutline();
    private final Path emptyPath = new Path();
    private java.util.List<ShapeModifier> transforms;
    private Path fillPath;
    private Path strokePath;

    @Override
    public Object computeValue(AnimationKeyframe startValue, float progress) {
        return this.computePath(startValue, progress);
    }

    public ShapePathAnimation(java.util.List list) {
        super(list);
    }

    public Path computePath(AnimationKeyframe<ShapeOutline> startValue, float progress) {
        ShapeOutline startShapeValue = startValue.startValue;
        ShapeOutline endShapeValue = startValue.endValue;
        this.interpolator.interpolateBetween(
                startShapeValue, endShapeValue == null ? startShapeValue : endShapeValue, progress);
        ShapeOutline shapeValue = this.interpolator;
        java.util.List<ShapeModifier> vector = this.transforms;
        if (vector != null) {
            // Modifiers are applied from last to first.
            for (int i = vector.size() - 1; i >= 0; --i) {
                shapeValue = this.transforms.get(i).modifyShape(shapeValue);
            }
        }
        PathUtils.shapeToPath(shapeValue, this.emptyPath);
        if (this.valueCallback == null) {
            return this.emptyPath;
        }
        // fillPath and strokePath are created together the first time a callback is present, then
        // reused.
        if (this.fillPath == null) {
            this.fillPath = new Path();
            this.strokePath = new Path();
        }
        Path path = this.fillPath;
        PathUtils.shapeToPath(startShapeValue, path);
        Path path2;
        if (endShapeValue != null) {
            path2 = this.strokePath;
            PathUtils.shapeToPath(endShapeValue, path2);
        } else {
            // Without an end shape, both path arguments to the callback are the same start-shape
            // path.
            path2 = path;
        }
        AnimationValueCallback<Path> pathContent = this.valueCallback;
        return pathContent.resolveValue(
                startValue.startFrame, startValue.endFrame, path, path2, progress,
                getLinearProgress(), getProgress());
    }

    /**
     * Passing null leaves the shape unmodified, since the modifier loop is skipped.
     */
    public void setTransforms(java.util.List<ShapeModifier> transforms) {
        this.transforms = transforms;
    }
}
