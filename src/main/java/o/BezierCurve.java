/*
 * Holds an end point and two control points as PointF objects. The setters change those objects in
 * place and the getters return them directly, so callers share one mutable state with the curve.
 */
package o;

import android.graphics.PointF;

/**
 * A Bezier Curve class.
 */

public class BezierCurve
{

    public BezierCurve()
    {
        mControlPoint1 = new PointF();
        mControlPoint2 = new PointF();
        mPoint = new PointF();
    }

    public BezierCurve(PointF controlPoint1, PointF controlPoint2, PointF point)
    {
        // Keeps the passed PointF references without copying them, so later edits to those points
        // move this curve too.
        mControlPoint1 = controlPoint1;
        mControlPoint2 = controlPoint2;
        mPoint = point;
    }

    public void setControlPoint1(float x, float y)
    {
        mControlPoint1.set(x, y);
    }

    public void setControlPoint2(float x, float y)
    {
        mControlPoint2.set(x, y);
    }

    public void setPoint(float x, float y)
    {
        mPoint.set(x, y);
    }

    @Override
    public String toString()
    {
        // Prints the end point first, then both control points, each coordinate to two decimals.
        return String.format("v=%.2f,%.2f cp1=%.2f,%.2f cp2=%.2f,%.2f",
                mPoint.x,
                mPoint.y,
                mControlPoint1.x, 
                mControlPoint1.y,
                mControlPoint2.x,
                mControlPoint2.y
        );
    }

    public PointF getPoint()
    {
        return mPoint;
    }

    public PointF getControlPoint2()
    {
        return mControlPoint2;
    }

    public PointF getControlPoint1()
    {
        return mControlPoint1;
    }

    private final PointF mControlPoint1;
    private final PointF mControlPoint2;
    private final PointF mPoint;
}
