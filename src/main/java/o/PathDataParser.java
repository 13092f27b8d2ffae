/*
 * Turns a JSON shape object with keys c, v, i and o into a PathShape made of cubic curve segments.
 * selectName returns the position of the key in NAMES, and the three point lists are read with
 * PointListReader.readPoints at the given scale. Each segment joins two consecutive vertices, and
 * a closed shape gets one more segment from the last vertex back to the first. parse is the
 * ValueParser entry point and only delegates to parseShape.
 */
package o;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.Collections;

public class PathDataParser implements ValueParser {
    /**
     * Key order matters: index 0 is the closed flag, 1 the vertices, 2 the in tangents, 3 the out
     * tangents.
     */
    private static final JsonTokenReader.KeyOptions NAMES = JsonTokenReader.KeyOptions.of("c", "v", "i", "o");
    public static final PathDataParser INSTANCE;

    static {
        INSTANCE = new PathDataParser();
    }

    private PathDataParser() {
    }

    public PathShape parseShape(JsonTokenReader jsonReader, float scale) throws java.io.IOException {
        // The shape object may be wrapped in an array; the optional opening bracket here is
        // matched by the optional closing one after endObject.
        if (jsonReader.peek() == JsonTokenReader.Token.BEGIN_ARRAY) {
            jsonReader.beginArray();
        }
        jsonReader.beginObject();
        boolean closed = false;
        java.util.List<PointF> vertices = null;
        java.util.List<PointF> inTangents = null;
        java.util.List<PointF> outTangents = null;
        while (jsonReader.hasNext()) {
            final int nameIndex = jsonReader.selectName(PathDataParser.NAMES);
            if (nameIndex != 0) {
                    if (nameIndex != 1) {
                            if (nameIndex != 2) {
                                    if (nameIndex != 3) {
                                            // Unknown keys are skipped along with their values so
                                            // reading continues with the next key.
                                            jsonReader.skipName();
                                            jsonReader.skipValue();
                                    }
                                    else {
                                        outTangents = PointListReader.readPoints(jsonReader, scale);
                                    }
                            }
                            else {
                                inTangents = PointListReader.readPoints(jsonReader, scale);
                            }
                    }
                    else {
                        vertices = PointListReader.readPoints(jsonReader, scale);
                    }
            }
            else {
                closed = jsonReader.nextBoolean();
            }
        }
        jsonReader.endObject();
        if (jsonReader.peek() == JsonTokenReader.Token.END_ARRAY) {
            jsonReader.endArray();
        }
        // All three lists must be present, even if empty; the closed flag may be absent and
        // defaults to false.
        if (vertices == null || inTangents == null || outTangents == null) {
            final StringBuilder append = new StringBuilder();
            append.append("Shape data was missing information.");
            throw new java.lang.IllegalArgumentException(append.toString());
        }
        if (vertices.isEmpty()) {
            // With no vertices the result has a default PointF as its start point, no segments,
            // and is not closed whatever the c flag said.
            return new PathShape(new PointF(), false, Collections.<CurveSegment>emptyList());
        }
        final int size = vertices.size();
        final PointF initialPoint = vertices.get(0);
        final java.util.List<CurveSegment> segments = new ArrayList<>(size);
        int i = 1;
        // Both tangent lists are read at vertex indexes, so each needs at least as many entries as
        // vertices. For vertices (0,0) and (10,0), out tangent (2,0) at index 0 and in tangent
        // (-3,0) at index 1, the segment is built from PointMath.add of (0,0) and (2,0),
        // PointMath.add of (10,0) and (-3,0), and the end point (10,0).
        while (i < size) {
            final PointF vertex = vertices.get(i);
            final int previous = i - 1;
            final PointF previousVertex = vertices.get(previous);
            final PointF previousOut = outTangents.get(previous);
            final PointF currentIn = inTangents.get(i);
            segments.add(new CurveSegment(PointMath.add(previousVertex, previousOut), PointMath.add(vertex, currentIn), vertex));
            ++i;
        }
        // The closing segment uses the last vertex's out tangent and the first vertex's in tangent
        // and ends on the first vertex; a single-vertex closed shape gets one segment from that
        // vertex back to itself.
        if (closed) {
            final PointF firstVertex = vertices.get(0);
            final int last = size - 1;
            final PointF lastVertex = vertices.get(last);
            final PointF lastOut = outTangents.get(last);
            final PointF firstIn = inTangents.get(0);
            segments.add(new CurveSegment(PointMath.add(lastVertex, lastOut), PointMath.add(firstVertex, firstIn), firstVertex));
        }
        return new PathShape(initialPoint, closed, segments);
    }

    @Override
    public Object parse(JsonTokenReader jsonReader, float scale) throws java.io.IOException {
        return this.parseShape(jsonReader, scale);
    }
}
