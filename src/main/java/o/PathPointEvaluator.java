/*
 * Turns a keyframe progress fraction into a point on that keyframe's Path. It measures the path
 * with a PathMeasure that is reused while the same keyframe repeats.
 */
package o;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.List;

public class PathPointEvaluator extends KeyframeSequence {
    private final PointF tempPoint = new PointF();
    private PathFrame lastKeyframe;
    private final float[] tempPosition = new float[2];
    private final PathMeasure pathMeasure = new PathMeasure();

    @Override
    public Object getValue(AnimationFrame frame, float f) {
        return evaluate(frame, f);
    }

    public PathPointEvaluator(List<? extends AnimationFrame<PointF>> list) {
        super(list);
    }

    public PointF evaluate(AnimationFrame<PointF> frame, float f) {
        PathFrame pathFrame = (PathFrame) frame;
        Path path = pathFrame.getPath();
        // Without a path, the keyframe's start value is returned unchanged.
        if (path == null) {
            return (PointF) frame.startValue;
        }
        // A non-null callback result takes precedence over the path position.
        if (valueCallback != null) {
            PointF pointf = valueCallback.getValue(pathFrame.startFrame, pathFrame.endFrame, pathFrame.startValue, pathFrame.endValue, getFrameProgress(), f, getProgress());
            if (pointf != null) {
                return pointf;
            }
        }
        // The path is measured again only when the keyframe changes.
        if (this.lastKeyframe != pathFrame) {
            this.pathMeasure.setPath(path, false);
            this.lastKeyframe = pathFrame;
        }
        // Distance is length times progress: for a 200-unit path and f of 0.25, this gives the
        // point 50 units along.
        this.pathMeasure.getPosTan(this.pathMeasure.getLength() * f, this.tempPosition, null);
        this.tempPoint.set(this.tempPosition[0], this.tempPosition[1]);
        // The shared tempPoint is returned, and the next evaluation overwrites it.
        return this.tempPoint;
    }
}
