/*
 * Stores scale, translation, skew and rotation sampled from animations at a progress value, then
 * uses them to move a point. The setters read from CurveAnimation or ValueAnimation sources and
 * skip any null source, so that field keeps its earlier value. transformPoint combines the fields
 * with pivot-adjusted coordinates and writes the result into the point array.
 */
package o;

/**
 * Holds skew, rotation, translation and scale values and applies them to points.
 */
public class KeyframeTransform {

    /**
     * All fields start at 0 and change only through the setters and reset shown here.
     */
    float scaleX;
    float scaleY;
    float translationX;
    float translationY;
    float skew;
    float rotation;

    /**
     * Set the skew and rotation for this transform
     */
    public void setSkewAndRotation(CurveAnimation skewKeyframeAnimation, float progress) {
        // A null animation leaves both skew and rotation unchanged; otherwise both come from the
        // same animation, as its value and its angle at progress.
        if (skewKeyframeAnimation != null) {
            this.skew = skewKeyframeAnimation.valueAt(progress);
            this.rotation = skewKeyframeAnimation.angleAt(progress);
        }
    }

    /**
     * Set the translation for this transform
     */
    public void setTranslation(
            CurveAnimation xAnimation,
            CurveAnimation yAnimation,
            float progress) {
        if (xAnimation != null) {
            this.translationX = xAnimation.valueAt(progress);
        }
        if (yAnimation != null) {
            this.translationY = yAnimation.valueAt(progress);
        }
    }

    /**
     * Set the scale for this transform
     */
    public void setScale(
            CurveAnimation scaleXAnimation,
            CurveAnimation scaleYAnimation,
            float progress) {
        if (scaleXAnimation != null) {
            this.scaleX = scaleXAnimation.valueAt(progress);
        }
        if (scaleYAnimation != null) {
            this.scaleY = scaleYAnimation.valueAt(progress);
        }
    }

    /**
     * Only skew is updated here; rotation keeps its previous value.
     */
    public void setSkew(ValueAnimation skewKeyframeAnimation, float progress) {
        if (skewKeyframeAnimation != null) {
            this.skew = skewKeyframeAnimation.valueAt(progress);
        }
    }

    public void setTranslation(
            ValueAnimation xAnimation,
            ValueAnimation yAnimation,
            float progress) {
        if (xAnimation != null) {
            this.translationX = xAnimation.valueAt(progress);
        }
        if (yAnimation != null) {
            this.translationY = yAnimation.valueAt(progress);
        }
    }

    public void setScale(
            ValueAnimation scaleXAnimation,
            ValueAnimation scaleYAnimation,
            float progress) {
        if (scaleXAnimation != null) {
            this.scaleX = scaleXAnimation.valueAt(progress);
        }
        if (scaleYAnimation != null) {
            this.scaleY = scaleYAnimation.valueAt(progress);
        }
    }

    /**
     * Applies this transform to the given point, which is modified in place.
     */
    public void transformPoint(
            float x, float y,
            int width, int height,
            float[] point
    ) {
        // Reads indices 0 and 1, so the array needs at least two elements.
        float z = point[0];
        float p = point[1];

        final float pivotX = 0.5f;
        final float pivotY = 0.5f;
        // Subtracting the 0.5 pivot and doubling maps 0 to -1, 0.5 to 0 and 1 to 1; for example,
        // 0.75 becomes 0.5.
        x -= pivotX;
        y -= pivotY;
        x *= 2;
        y *= 2;

        float translationX = this.translationX;
        float translationY = this.translationY;

        float scaleX = this.scaleX;
        float scaleY = this.scaleY;

        // Rotation and skew are kept in degrees and converted here. The skew in radians scales
        // both offsets linearly, so a skew of 0 cancels them.
        float rotationRad = (float) Math.toRadians(this.rotation);
        float skewRad = (float) Math.toRadians(this.skew);
        // With rotation 0, sin is 0 and cos is 1, so for width 100, height 50, x 0.5 and y -1,
        // offsetX is 50 and offsetY is 50.
        float offsetX = (float) (-width * x * Math.sin(rotationRad) - height *
                y * Math.cos(rotationRad));
        float offsetY = (float) (width * x * Math.cos(rotationRad) - height *
                y * Math.sin(rotationRad));
        // Scale multiplies the normalized coordinate, not the point; for example, translationX 10,
        // scaleX 4, x 0.5, skew 0 and point[0] 3 give 3 + 10 + 2 = 15.
        z = z + translationX + scaleX * x + offsetX * skewRad;
        p = p + translationY + scaleY * y + offsetY * skewRad;

        point[0] = z;
        point[1] = p;
    }

    /**
     * Reset scale, translation and skew to zero; rotation is kept.
     */
    public void reset() {
        // With every term zeroed and skew at 0, transformPoint leaves the point unchanged,
        // whatever rotation holds.
        scaleX = 0;
        scaleY = 0;
        translationX = 0;
        translationY = 0;
        skew = 0;
    }

}
