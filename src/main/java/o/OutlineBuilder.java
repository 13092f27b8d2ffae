/*
 * Builds a closed Path outlining a rectangle whose four corners and four edges come from an
 * OutlineSource. Corners are numbered clockwise from top-right (0 top-right, 1 bottom-right, 2
 * bottom-left, 3 top-left). Each corner is shaped in its own local frame and placed by a matrix
 * that rotates it and moves it onto its rectangle corner. drawOutlineWithListener first lays out
 * all four corners, then walks them in order, appending each corner curve and then the edge to the
 * next corner. While clipping is on, edges that overlap a corner or whose treatment is flat are
 * unioned in at the end.
 */
package o;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

/**
 * Every working path, matrix and buffer is an instance field reused by each draw, so overlapping
 * draws on one instance, such as the shared getInstance() object, would overwrite each other's
 * state.
 */
public class OutlineBuilder {
    /**
     * Indexed by corner number and refilled by layoutCorner on each draw; the edge, overlap and
     * distance steps read them afterwards.
     */
    private final PathSegment[] corners = new PathSegment[4];
    private final Matrix[] cornerMatrices = new Matrix[4];
    /**
     * Each matrix here places an edge's local origin at the mapped end of the corner with the same
     * index.
     */
    private final Matrix[] outlineMatrices = new Matrix[4];
    private final PointF tempPoint = new PointF();
    /**
     * Collects the edge segments diverted by the overlap test so they can be merged once the main
     * contour is complete.
     */
    private final Path gapPath = new Path();
    private final Path edgePath = new Path();
    private final PathSegment scratchSegment = new PathSegment();
    private final float[] pointBuffer = new float[2];
    private final float[] pointBuffer2 = new float[2];
    private final Path cornerPath = new Path();
    private final Path intersectPath = new Path();
    /**
     * When false, edges skip the overlap tests and are appended straight to the outline.
     */
    private boolean clipEnabled = true;

    public interface SegmentListener {
        void onSegmentAdded(PathSegment pathSegment, Matrix matrix, int i);

        /**
         * The segment passed here is the builder's single scratch segment, refilled for every
         * edge, so its contents change on the next call.
         */
        void onSegmentJoined(PathSegment pathSegment, Matrix matrix, int i);
    }

    static final class OutlineParams {
        public final float cornerSize;
        public final SegmentListener listener;
        public final OutlineSource outlineSource;
        public final Path targetPath;
        public final RectF targetRect;

        OutlineParams(OutlineSource outlineSource, float cornerSize, RectF targetRect, SegmentListener listener, Path targetPath) {
            this.listener = listener;
            this.outlineSource = outlineSource;
            this.cornerSize = cornerSize;
            this.targetRect = targetRect;
            this.targetPath = targetPath;
        }
    }

    public static OutlineBuilder getInstance() {
        return Holder.INSTANCE;
    }

    public OutlineBuilder() {
        for (int i = 0; i < 4; i++) {
            this.corners[i] = new PathSegment();
            this.cornerMatrices[i] = new Matrix();
            this.outlineMatrices[i] = new Matrix();
        }
    }

    /**
     * Same as drawOutlineWithListener with no listener; the target path is cleared first, so its
     * previous contents are lost.
     */
    public void drawOutline(OutlineSource outlineSource, float cornerSize, RectF rect, Path path) {
        drawOutlineWithListener(outlineSource, cornerSize, rect, null, path);
    }

    public void drawOutlineWithListener(OutlineSource outlineSource, float cornerSize, RectF rect, SegmentListener listener, Path outlinePath) {
        // rewind drops the contents but keeps the path's allocated storage, which suits repeated
        // draws into the same path.
        outlinePath.rewind();
        this.gapPath.rewind();
        this.edgePath.rewind();
        this.edgePath.addRect(rect, Path.Direction.CW);
        OutlineParams outlineParams = new OutlineParams(outlineSource, cornerSize, rect, listener, outlinePath);
        // All four corners must be laid out before any edge is added, because the edge after
        // corner 3 reads corner 0's segment and matrix.
        for (int i = 0; i < 4; i++) {
            layoutCorner(outlineParams, i);
            layoutCornerPoints(i);
        }
        for (int i2 = 0; i2 < 4; i2++) {
            addEdgeOutline(outlineParams, i2);
            addCornerOutline(outlineParams, i2);
        }
        outlinePath.close();
        this.gapPath.close();
        // When no edge was diverted, the gap path is empty and the union is skipped.
        if (!this.gapPath.isEmpty()) {
            outlinePath.op(this.gapPath, Path.Op.UNION);
        }
    }

    private void layoutCorner(OutlineParams outlineParams, int index) {
        EdgeShape edge = getEdge(index, outlineParams.outlineSource);
        // The corner shape writes its segment in local coordinates into corners[index], using a
        // 90-degree sweep and the given size.
        getCorner(index, outlineParams.outlineSource).moveToRect(this.corners[index], 90.0f, outlineParams.cornerSize, outlineParams.targetRect, edge);
        float degrees = rotationFor(index);
        this.cornerMatrices[index].reset();
        setCorner(index, outlineParams.targetRect, this.tempPoint);
        // setTranslate followed by preRotate rotates a local point first and then moves it; for
        // index 0 that is a 90-degree turn placed at (right, top).
        this.cornerMatrices[index].setTranslate(this.tempPoint.x, this.tempPoint.y);
        this.cornerMatrices[index].preRotate(degrees);
    }

    private void layoutCornerPoints(int index) {
        this.pointBuffer[0] = this.corners[index].getEndX();
        this.pointBuffer[1] = this.corners[index].getEndY();
        this.cornerMatrices[index].mapPoints(this.pointBuffer);
        float degrees = rotationFor(index);
        this.outlineMatrices[index].reset();
        // Anchoring at the corner's mapped end, with the same rotation, makes an edge built from
        // local (0, 0) begin exactly where that corner ends.
        this.outlineMatrices[index].setTranslate(this.pointBuffer[0], this.pointBuffer[1]);
        this.outlineMatrices[index].preRotate(degrees);
    }

    private void addEdgeOutline(OutlineParams outlineParams, int index) {
        this.pointBuffer[0] = this.corners[index].getStartX();
        this.pointBuffer[1] = this.corners[index].getStartY();
        this.cornerMatrices[index].mapPoints(this.pointBuffer);
        // Corner 0 opens the contour with moveTo; later corners use lineTo, which joins them to
        // the previous edge's end point.
        if (index == 0) {
            outlineParams.targetPath.moveTo(this.pointBuffer[0], this.pointBuffer[1]);
        } else {
            outlineParams.targetPath.lineTo(this.pointBuffer[0], this.pointBuffer[1]);
        }
        this.corners[index].addToPath(this.cornerMatrices[index], outlineParams.targetPath);
        if (outlineParams.listener != null) {
            outlineParams.listener.onSegmentAdded(this.corners[index], this.cornerMatrices[index], index);
        }
    }

    private void addCornerOutline(OutlineParams outlineParams, int index) {
        // Wraps around so the edge after corner 3 ends at corner 0.
        int nextIndex = (index + 1) % 4;
        this.pointBuffer[0] = this.corners[index].getEndX();
        this.pointBuffer[1] = this.corners[index].getEndY();
        this.cornerMatrices[index].mapPoints(this.pointBuffer);
        this.pointBuffer2[0] = this.corners[nextIndex].getStartX();
        this.pointBuffer2[1] = this.corners[nextIndex].getStartY();
        this.cornerMatrices[nextIndex].mapPoints(this.pointBuffer2);
        // Length between this corner's end and the next corner's start, never negative
        float edgeLength = Math.max((float) Math.hypot((double) (this.pointBuffer[0] - this.pointBuffer2[0]), (double) (this.pointBuffer[1] - this.pointBuffer2[1])) - 0.001f, 0.0f);
        float distanceToEdge = distanceToEdge(outlineParams.targetRect, index);
        this.scratchSegment.setStart(0.0f, 0.0f);
        EdgeTreatment treatment = getTreatment(index, outlineParams.outlineSource);
        // The treatment fills scratchSegment, starting from the local origin set above, using the
        // edge length, the corner-to-centre distance and the corner size.
        treatment.apply(edgeLength, distanceToEdge, outlineParams.cornerSize, this.scratchSegment);
        this.cornerPath.reset();
        this.scratchSegment.addToPath(this.outlineMatrices[index], this.cornerPath);
        // cornerPath is always built first because both overlap tests below read it.
        if (!this.clipEnabled) {
            this.scratchSegment.addToPath(this.outlineMatrices[index], outlineParams.targetPath);
        } else if (treatment.isFlat() || overlapsSegment(this.cornerPath, index) || overlapsSegment(this.cornerPath, nextIndex)) {
            // Edge overlaps a corner: draw it into the separate gap path, which is unioned later
            this.cornerPath.op(this.cornerPath, this.edgePath, Path.Op.DIFFERENCE);
            // The diverted segment opens with moveTo so it forms its own contour in gapPath
            // instead of joining to wherever that path last ended.
            this.pointBuffer[0] = this.scratchSegment.getStartX();
            this.pointBuffer[1] = this.scratchSegment.getStartY();
            this.outlineMatrices[index].mapPoints(this.pointBuffer);
            this.gapPath.moveTo(this.pointBuffer[0], this.pointBuffer[1]);
            this.scratchSegment.addToPath(this.outlineMatrices[index], this.gapPath);
        } else {
            // No overlap: the edge continues the main contour directly from the corner's end.
            this.scratchSegment.addToPath(this.outlineMatrices[index], outlineParams.targetPath);
        }
        if (outlineParams.listener != null) {
            outlineParams.listener.onSegmentJoined(this.scratchSegment, this.outlineMatrices[index], index);
        }
    }

    private boolean overlapsSegment(Path path, int index) {
        this.intersectPath.reset();
        // Draws the corner's segment in rectangle coordinates to intersect against.
        this.corners[index].addToPath(this.cornerMatrices[index], this.intersectPath);
        RectF rectF = new RectF();
        path.computeBounds(rectF, true);
        this.intersectPath.computeBounds(rectF, true);
        // The intersection is written into path itself, so the caller's path becomes the overlap
        // region; bounds with positive width and height count as an overlap.
        path.op(this.intersectPath, Path.Op.INTERSECT);
        path.computeBounds(rectF, true);
        if (!rectF.isEmpty() || (rectF.width() > 1.0f && rectF.height() > 1.0f)) {
            return true;
        }
        return false;
    }

    private float distanceToEdge(RectF rect, int index) {
        this.pointBuffer[0] = this.corners[index].vertexX;
        this.pointBuffer[1] = this.corners[index].vertexY;
        this.cornerMatrices[index].mapPoints(this.pointBuffer);
        // Example: in rect (0, 0, 100, 60), index 0 with a vertex mapped to (100, 0) gives |30 -
        // 0| = 30.
        if (index == 1 || index == 3) {
            return Math.abs(rect.centerX() - this.pointBuffer[0]);
        }
        return Math.abs(rect.centerY() - this.pointBuffer[1]);
    }

    /**
     * Any index other than 1, 2 or 3 falls to the default, so index 0 takes the top-right corner;
     * getEdge and getTreatment follow the same scheme.
     */
    private CornerShape getCorner(int index, OutlineSource outlineSource) {
        switch (index) {
            case 1:
                return outlineSource.getBottomRightCorner();
            case 2:
                return outlineSource.getBottomLeftCorner();
            case 3:
                return outlineSource.getTopLeftCorner();
            default:
                return outlineSource.getTopRightCorner();
        }
    }

    private EdgeShape getEdge(int index, OutlineSource outlineSource) {
        switch (index) {
            case 1:
                return outlineSource.getRightEdge();
            case 2:
                return outlineSource.getBottomEdge();
            case 3:
                return outlineSource.getLeftEdge();
            default:
                return outlineSource.getTopEdge();
        }
    }

    private EdgeTreatment getTreatment(int index, OutlineSource outlineSource) {
        switch (index) {
            case 1:
                return outlineSource.getRightTreatment();
            case 2:
                return outlineSource.getBottomTreatment();
            case 3:
                return outlineSource.getLeftTreatment();
            default:
                return outlineSource.getTopTreatment();
        }
    }

    /**
     * Writes into the caller's PointF rather than allocating, so layoutCorner can reuse tempPoint.
     */
    private void setCorner(int index, RectF rect, PointF pointFOut) {
        switch (index) {
            case 1:
                pointFOut.set(rect.right, rect.bottom);
                return;
            case 2:
                pointFOut.set(rect.left, rect.bottom);
                return;
            case 3:
                pointFOut.set(rect.left, rect.top);
                return;
            default:
                pointFOut.set(rect.right, rect.top);
                return;
        }
    }

    /**
     * Index 0 gives 90 degrees, 1 gives 180, 2 gives 270 and 3 gives 360, a full turn.
     */
    private float rotationFor(int index) {
        return (float) (90 * (index + 1));
    }

    static class Holder {
        static final OutlineBuilder INSTANCE = new OutlineBuilder();
    }
}
