/*
 * A keyframed value from shape geometry to an android Path; each createAnimation call builds a new
 * ShapeAnimator over the keyframes.
 */
package shared;

import android.graphics.Path;

import java.util.List;

public class PathMeasurement extends KeyframedValue<ShapeGeometry, Path> {
    public PathMeasurement(List<TimedKeyframe<ShapeGeometry>> list) {
        super(list);
    }

    public ShapeAnimator createPrefetchPosition() {
        return new ShapeAnimator(keyframes);
    }

    @Override
    public KeyframeAnimator createAnimation() {
        return createPrefetchPosition();
    }
}
