/*
 * Sends interpolation, value and closed-state queries to whichever segment, the cubic path or the
 * arc path, got the most recent drawing call, so switching between cubicTo and arcTo changes what
 * the getters report.
 */
package o;

/**
 * A combination of {@link CubicPath} and {@link ArcPath}
 */
public class MutableShapePath extends ShapePathBase {
    private CubicPath cubicPath = new CubicPath();
    /**
     * Starts on the cubic path, so queries made before any cubicTo or arcTo call go to the
     * CubicPath created here.
     */
    private PathSegment current = cubicPath;
    private ArcPath arcPath;


    public void cubicTo(float x1, float y1, float x2, float y2, float x, float y){
        current = cubicPath;
        cubicPath.cubicTo(x1, y1, x2, y2, x, y);
    }

    public void arcTo(float toX, float toY, float radiusToX, float radiusToY,
                         float xArc, float startAngle, float normalAngle, int numSegments) {
        // The arc path is created on the first arcTo and reused by later calls.
        if(arcPath == null)
            arcPath = new ArcPath();
        current = arcPath;
        arcPath.arcTo( toX, toY,  radiusToX,  radiusToY,
                 xArc,  startAngle,  normalAngle, numSegments);
    }

    @Override
    public float getInterpolation(float interval){
        return current.interpolate(interval);
    }

    @Override
    public float getValue(){
        return current.getValue();
    }

    public boolean isClosed() {
        return current.isClosed();
    }
}
