/*
 * Rounds sharp corners of a path by an amount driven by an animated tension value. The constructor
 * registers the tension animation with the registry and listens to it, so each tension change
 * invalidates the host drawable and forces a redraw. modifyPath first calls ensureCapacity to
 * count the output vertices and get a reused output path of that size. It then walks the input
 * vertices, splitting each sharp corner into a short cubic arc and copying every other vertex.
 * floorMod and floorDiv supply wrap-around indices so the first vertex can look back at the last
 * ones.
 */
package app;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public class CurveSmoother implements PathModifier, AnimatedValue.Listener {
    private final HostDrawable drawable;
    private final String id;
    private final AnimatedValue<Float, Float> tension;
    /**
     * Reused across calls while the output vertex count is unchanged, so a path returned by
     * modifyPath is overwritten by the next call and must not be held.
     */
    private ConfigurationException cachedPath;

    public CurveSmoother(HostDrawable drawable, HashBiMapInverse registry, AchievementEarnedMomentPayload payload) {
        this.drawable = drawable;
        this.id = payload.getModifierName();
        this.tension = payload.getTensionSource().createAnimation();
        registry.addAnimation(this.tension);
        this.tension.addListener(this);
    }

    @Override
    public String getName() {
        return id;
    }

    @Override
    public void onValueChanged() {
        drawable.invalidateSelf();
    }

    @Override
    public void setContents(List<Content> contents, List<Content> pathData) {
    }

    @Override
    public ConfigurationException modifyPath(ConfigurationException path) {
        List<CurveVertex> vertices = path.getVertices();
        // Paths with two or fewer vertices have no interior corner to round and are returned
        // unchanged.
        if (vertices.size() <= 2) {
            return path;
        }
        float tensionValue = tension.getValue().floatValue();
        // A tension of zero means no rounding, so the input is returned without touching the
        // cached output path.
        if (tensionValue == 0) {
            return path;
        }
        ConfigurationException smoothedPath = ensureCapacity(path);
        smoothedPath.setStart(path.getStart().x, path.getStart().y);
        List<CurveVertex> smoothedVertices = smoothedPath.getVertices();
        boolean isClosed = path.isClosed();
        int outIndex = 0;
        for (int i = 0; i < vertices.size(); i++) {
            CurveVertex vertex = vertices.get(i);
            // Index -1 wraps to the last vertex; for closed paths this makes the first vertex's
            // incoming edge the closing edge.
            CurveVertex prevVertex = vertices.get(floorMod(i - 1, vertices.size()));
            CurveVertex prevPrevVertex = vertices.get(floorMod(i - 2, vertices.size()));
            // The corner is the point where the previous segment ends; for an open path the first
            // segment starts at the path start rather than at a wrapped vertex.
            PointF vertexOut = (i == 0 && !isClosed) ? path.getStart() : prevVertex.getPoint();
            PointF prevVertexOut = (i == 0 && !isClosed) ? vertexOut : prevVertex.getControlPoint2();
            PointF vertexIn = vertex.getControlPoint1();
            PointF prevPrevVertexPosition = prevPrevVertex.getPoint();
            PointF vertexPosition = vertex.getPoint();
            // The endpoints of an open path are never rounded.
            boolean isCorner = !path.isClosed() && (i == 0 || i == vertices.size() - 1);
            // The point counts as a sharp corner only when both neighbouring control points sit
            // exactly on it; any other point is copied into one output vertex.
            if (!prevVertexOut.equals(vertexOut) || !vertexIn.equals(vertexOut) || isCorner) {
                // When outIndex is 0 this wraps to the last output vertex, which holds the segment
                // that ends at this point.
                CurveVertex newPrevVertex = smoothedVertices.get(floorMod(outIndex - 1, smoothedVertices.size()));
                CurveVertex newVertex = smoothedVertices.get(outIndex++);
                newPrevVertex.setControlPoint2(prevVertex.getControlPoint2().x, prevVertex.getControlPoint2().y);
                newPrevVertex.setPoint(prevVertex.getPoint().x, prevVertex.getPoint().y);
                newVertex.setControlPoint1(vertex.getControlPoint1().x, vertex.getControlPoint1().y);
            } else {
                // Control point ratio used to approximate a circular arc with a cubic curve
                float smoothPointFactor = 0.5519f;
                // Worked example: corner (0,0), previous point (10,0), next point (0,10), tension
                // 2 gives both distances 10 and both ratios 0.2. The arc then runs from (2,0) to
                // (0,2) with control points (0.8962,0) and (0,0.8962).
                float prevDist = (float) Math.hypot(vertexOut.x - prevPrevVertexPosition.x, vertexOut.y - prevPrevVertexPosition.y);
                float nextDist = (float) Math.hypot(vertexPosition.x - vertexOut.x, vertexPosition.y - vertexOut.y);
                // Capped at 0.5 so two adjacent rounded corners never overlap on one edge; tension
                // 8 on a 10-long edge cuts only to its midpoint. A zero-length edge divides to
                // infinity for positive tension and is also capped.
                float prevRatio = Math.min(tensionValue / prevDist, 0.5f);
                float nextRatio = Math.min(tensionValue / nextDist, 0.5f);
                float smoothInX = vertexOut.x + (prevPrevVertexPosition.x - vertexOut.x) * prevRatio;
                float smoothInY = vertexOut.y + (prevPrevVertexPosition.y - vertexOut.y) * prevRatio;
                float newVertexX = vertexOut.x + (vertexPosition.x - vertexOut.x) * nextRatio;
                float newVertexY = vertexOut.y + (vertexPosition.y - vertexOut.y) * nextRatio;
                float finalVertexX = vertexOut.x;
                float finalVertexY = vertexOut.y;
                float finalNextVertexX = vertexOut.x;
                float finalNextVertexY = vertexOut.y;
                CurveVertex newPrevVertex = smoothedVertices.get(floorMod(outIndex - 1, smoothedVertices.size()));
                CurveVertex newVertex = smoothedVertices.get(outIndex);
                newPrevVertex.setControlPoint2(smoothInX, smoothInY);
                // The incoming edge becomes a straight line ending where the arc starts, because
                // its control point equals its end point.
                newPrevVertex.setPoint(smoothInX, smoothInY);
                if (i == 0) {
                    // The path start moves onto the arc's start so that the rounded first corner
                    // is not drawn from the old sharp point.
                    smoothedPath.setStart(smoothInX, smoothInY);
                }
                newVertex.setControlPoint1(smoothInX - (smoothInX - finalVertexX) * smoothPointFactor,
                        smoothInY - (smoothInY - finalVertexY) * smoothPointFactor);
                // This slot always exists because ensureCapacity reserved two output vertices for
                // each rounded corner.
                CurveVertex newNextVertex = smoothedVertices.get(outIndex + 1);
                newVertex.setControlPoint2(newVertexX - (newVertexX - finalNextVertexX) * smoothPointFactor,
                        newVertexY - (newVertexY - finalNextVertexY) * smoothPointFactor);
                newVertex.setPoint(newVertexX, newVertexY);
                // The next segment starts straight from the arc's end point.
                newNextVertex.setControlPoint1(newVertexX, newVertexY);
                // Two output slots are consumed: one for the arc and one for the segment that
                // follows it.
                outIndex += 2;
            }
        }
        return smoothedPath;
    }

    /**
     * Counts two output vertices per corner that modifyPath will round and one for every other
     * vertex, using the same corner test as modifyPath. If the two tests differ, the output
     * indices would run past the list.
     */
    private ConfigurationException ensureCapacity(ConfigurationException path) {
        List<CurveVertex> vertices = path.getVertices();
        boolean isClosed = path.isClosed();
        int newVertexCount = 0;
        for (int i = vertices.size() - 1; i >= 0; i--) {
            CurveVertex vertex = vertices.get(i);
            CurveVertex prevVertex = vertices.get(floorMod(i - 1, vertices.size()));
            PointF vertexOut = (i == 0 && !isClosed) ? path.getStart() : prevVertex.getPoint();
            PointF prevVertexOut = (i == 0 && !isClosed) ? vertexOut : prevVertex.getControlPoint2();
            PointF vertexIn = vertex.getControlPoint1();
            boolean isCorner = !path.isClosed() && (i == 0 || i == vertices.size() - 1);
            if (prevVertexOut.equals(vertexOut) && vertexIn.equals(vertexOut) && !isCorner) {
                newVertexCount += 2;
            } else {
                newVertexCount++;
            }
        }
        // Reuse the cached path while the vertex count stays the same
        if (cachedPath == null || cachedPath.getVertices().size() != newVertexCount) {
            List<CurveVertex> newVertices = new ArrayList<>(newVertexCount);
            for (int i = 0; i < newVertexCount; i++) {
                newVertices.add(new CurveVertex());
            }
            // The start point is a placeholder; modifyPath sets the real start on every call.
            cachedPath = new ConfigurationException(new PointF(0, 0), false, newVertices);
        }
        cachedPath.setClosed(isClosed);
        return cachedPath;
    }

    /**
     * Unlike the % operator, the result takes the sign of y. For example, floorMod(-1, 5):
     * floorDiv gives -1, so the result is -1 + 5 = 4.
     */
    private static int floorMod(int x, int y) {
        return x - floorDiv(x, y) * y;
    }

    /**
     * Integer division truncates toward zero; when the signs differ and the division is inexact,
     * one is subtracted to round toward negative infinity instead.
     */
    private static int floorDiv(int x, int y) {
        int r = x / y;
        if ((x ^ y) < 0 && (r * y != x)) {
            r--;
        }
        return r;
    }

    public AnimatedValue<Float, Float> getTension() {
        return tension;
    }
}
