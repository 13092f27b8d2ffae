/*
 * Parses one keyframe object from a token stream into a KeyframeValue, in one of three shapes: a
 * plain static value, an animated keyframe with one easing curve, or an animated keyframe whose x
 * and y axes ease separately. Field names are matched by index against the names table, and
 * unknown entries are skipped. Easing curves become cubic path interpolators built from the out
 * and in tangent points. These are shared through a static cache keyed by a hash of the clamped
 * control points and held weakly so unused ones can be collected. Hold keyframes and missing
 * tangents fall back to a shared linear interpolator.
 */
package common;

import android.graphics.PointF;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.core.view.animation.PathInterpolatorCompat;

import java.io.IOException;
import java.lang.ref.WeakReference;

class PathReader {
    /**
     * Created lazily by getCache. It maps an int hash to a weak reference, so an entry can outlive
     * its interpolator and its referent must be checked for null.
     */
    private static IntMap<WeakReference<Interpolator>> interpolatorCache;
    /**
     * One instance serves every hold keyframe and every keyframe without tangents, since a linear
     * interpolator has no state.
     */
    private static final Interpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
    /**
     * The index in this table is the case number in both switch statements: 0 time, 1 start value,
     * 2 end value, 3 out tangent, 4 in tangent, 5 hold flag, 6 and 7 path control points.
     */
    static TokenReader.Names names = TokenReader.Names.of("t", "s", "e", "o", "i", "h", "to", "ti");
    /**
     * Inside split tangent objects, index 0 is x and index 1 is y.
     */
    static TokenReader.Names pointNames = TokenReader.Names.of("x", "y");

    /**
     * Not synchronized itself; its only caller, getCached, holds the PathReader class lock around
     * it.
     */
    private static IntMap<WeakReference<Interpolator>> getCache() {
        if (interpolatorCache == null) {
            interpolatorCache = new IntMap<>();
        }
        return interpolatorCache;
    }

    private static WeakReference<Interpolator> getCached(int hash) {
        WeakReference<Interpolator> weakReference;
        synchronized (PathReader.class) {
            weakReference = getCache().get(hash);
        }
        return weakReference;
    }

    /**
     * Uses the field directly and relies on the map already existing; createInterpolator always
     * calls getCached, which creates it, before reaching here.
     */
    private static void putCached(int hash, WeakReference<Interpolator> weakReference) {
        synchronized (PathReader.class) {
            interpolatorCache.put(hash, weakReference);
        }
    }

    /**
     * isAnimated together with isMultiDimensional selects per-axis parsing, and isAnimated alone
     * selects single-curve parsing. A non-animated value is read directly with no surrounding
     * object, and isMultiDimensional is ignored in that case.
     */
    static <T> KeyframeValue<T> read(TokenReader reader, AnimationComposition composition, float scale, ValueReader<T> valueReader, boolean isAnimated, boolean isMultiDimensional) throws IOException {
        if (isAnimated && isMultiDimensional) {
            return readPathAndBoxes(composition, reader, scale, valueReader);
        }
        if (isAnimated) {
            return readPathOnly(composition, reader, scale, valueReader);
        }
        return readValue(reader, scale, valueReader);
    }

    /**
     * Fields may arrive in any order, so all of them are collected first and the interpolator is
     * chosen only after endObject. Tangent points are read at scale 1.0 because they are
     * normalized curve coordinates, while the path control points are scaled like the values.
     */
    private static <T> KeyframeValue<T> readPathOnly(AnimationComposition composition, TokenReader reader, float scale, ValueReader<T> valueReader) throws IOException {
        reader.beginObject();
        PointF controlPoint1 = null;
        boolean hold = false;
        T endValue = null;
        T startValue = null;
        PointF outPoint = null;
        PointF controlPoint2 = null;
        float time = 0.0f;
        PointF inPoint = null;
        while (reader.hasNext()) {
            switch (reader.selectName(names)) {
                case 0:
                    time = (float) reader.nextDouble();
                    break;
                case 1:
                    startValue = valueReader.read(reader, scale);
                    break;
                case 2:
                    endValue = valueReader.read(reader, scale);
                    break;
                case 3:
                    outPoint = PointParser.parse(reader, 1.0f);
                    break;
                case 4:
                    inPoint = PointParser.parse(reader, 1.0f);
                    break;
                case 5:
                    // Only the integer 1 turns hold on; 0, 2 or any other value leaves it off.
                    hold = reader.nextInt() == 1;
                    break;
                case 6:
                    controlPoint1 = PointParser.parse(reader, scale);
                    break;
                case 7:
                    controlPoint2 = PointParser.parse(reader, scale);
                    break;
                default:
                    reader.skipEntry();
                    break;
            }
        }
        reader.endObject();
        Interpolator interpolator;
        // A hold keyframe keeps its start value until the next keyframe: end is forced to equal
        // start, so the linear interpolator yields a constant.
        if (hold) {
            interpolator = LINEAR_INTERPOLATOR;
            endValue = startValue;
        } else {
            // Both tangents are needed; with only one of them present, the keyframe falls back to
            // linear.
            interpolator = (outPoint == null || inPoint == null) ? LINEAR_INTERPOLATOR : createInterpolator(outPoint, inPoint);
        }
        KeyframeValue<T> keyframe = new KeyframeValue<>(composition, startValue, endValue, interpolator, time, null);
        keyframe.pathControlPoint1 = controlPoint1;
        keyframe.pathControlPoint2 = controlPoint2;
        return keyframe;
    }

    // Reads a keyframe whose x and y may each carry their own interpolator.
    private static <T> KeyframeValue<T> readPathAndBoxes(AnimationComposition composition, TokenReader reader, float scale, ValueReader<T> valueReader) throws IOException {
        Interpolator interpolator;
        KeyframeValue<T> keyframe;
        reader.beginObject();
        PointF outPoint = null;
        PointF yInPoint = null;
        PointF controlPoint1 = null;
        boolean hold = false;
        Interpolator yInterpolator = null;
        PointF controlPoint2 = null;
        PointF xOutPoint = null;
        PointF yOutPoint = null;
        PointF inPoint = null;
        T startValue = null;
        T endValue = null;
        PointF xInPoint = null;
        Interpolator xInterpolator = null;
        float time = 0.0f;
        while (reader.hasNext()) {
            switch (reader.selectName(names)) {
                case 0:
                    time = (float) reader.nextDouble();
                    break;
                case 1:
                    startValue = valueReader.read(reader, scale);
                    break;
                case 2:
                    endValue = valueReader.read(reader, scale);
                    break;
                case 3:
                    // A tangent is either an object whose x and y each hold one number or a one-
                    // or two-element array, or a plain point read by PointParser. In object form,
                    // the first array element belongs to the x-axis curve and the second to the
                    // y-axis curve. For example, {x:[0.2,0.4], y:[0.1,0.9]} gives xOutPoint
                    // (0.2,0.1) and yOutPoint (0.4,0.9).
                    if (reader.peek() == TokenReader.Token.BEGIN_OBJECT) {
                        reader.beginObject();
                        float x1 = 0.0f;
                        float x2 = 0.0f;
                        float y1 = 0.0f;
                        float y2 = 0.0f;
                        while (reader.hasNext()) {
                            int nameIndex = reader.selectName(pointNames);
                            if (nameIndex != 0) {
                                if (nameIndex != 1) {
                                    reader.skipEntry();
                                } else if (reader.peek() == TokenReader.Token.NUMBER) {
                                    // A single number serves both axes.
                                    y2 = (float) reader.nextDouble();
                                    y1 = y2;
                                } else {
                                    reader.beginArray();
                                    y1 = (float) reader.nextDouble();
                                    // A one-element array reuses its value for the second axis.
                                    y2 = reader.peek() == TokenReader.Token.NUMBER ? (float) reader.nextDouble() : y1;
                                    reader.endArray();
                                }
                            } else if (reader.peek() == TokenReader.Token.NUMBER) {
                                x1 = (float) reader.nextDouble();
                                x2 = x1;
                            } else {
                                reader.beginArray();
                                x1 = (float) reader.nextDouble();
                                x2 = reader.peek() == TokenReader.Token.NUMBER ? (float) reader.nextDouble() : x1;
                                reader.endArray();
                            }
                        }
                        xOutPoint = new PointF(x1, y1);
                        yOutPoint = new PointF(x2, y2);
                        reader.endObject();
                        break;
                    } else {
                        // The plain tangent form is read here with the value scale, unlike
                        // readPathOnly, which reads tangents at 1.0.
                        outPoint = PointParser.parse(reader, scale);
                        break;
                    }
                case 4:
                    // Same parsing as the out tangent, filling xInPoint and yInPoint instead.
                    if (reader.peek() == TokenReader.Token.BEGIN_OBJECT) {
                        reader.beginObject();
                        float y2 = 0.0f;
                        float x2 = 0.0f;
                        float y1 = 0.0f;
                        float x1 = 0.0f;
                        while (reader.hasNext()) {
                            int nameIndex = reader.selectName(pointNames);
                            if (nameIndex != 0) {
                                if (nameIndex != 1) {
                                    reader.skipEntry();
                                } else if (reader.peek() == TokenReader.Token.NUMBER) {
                                    y1 = (float) reader.nextDouble();
                                    y2 = y1;
                                } else {
                                    reader.beginArray();
                                    y1 = (float) reader.nextDouble();
                                    y2 = reader.peek() == TokenReader.Token.NUMBER ? (float) reader.nextDouble() : y1;
                                    reader.endArray();
                                }
                            } else if (reader.peek() == TokenReader.Token.NUMBER) {
                                x1 = (float) reader.nextDouble();
                                x2 = x1;
                            } else {
                                reader.beginArray();
                                x1 = (float) reader.nextDouble();
                                x2 = reader.peek() == TokenReader.Token.NUMBER ? (float) reader.nextDouble() : x1;
                                reader.endArray();
                            }
                        }
                        xInPoint = new PointF(x1, y1);
                        yInPoint = new PointF(x2, y2);
                        reader.endObject();
                        break;
                    } else {
                        inPoint = PointParser.parse(reader, scale);
                        break;
                    }
                case 5:
                    hold = reader.nextInt() == 1;
                    break;
                case 6:
                    controlPoint1 = PointParser.parse(reader, scale);
                    break;
                case 7:
                    controlPoint2 = PointParser.parse(reader, scale);
                    break;
                default:
                    reader.skipEntry();
                    break;
            }
        }
        reader.endObject();
        // Priority is hold first, then one shared curve, then per-axis curves when all four split
        // points were read, and linear otherwise. One plain tangent paired with one split tangent
        // matches neither pair and so ends in linear.
        if (hold) {
            interpolator = LINEAR_INTERPOLATOR;
            endValue = startValue;
        } else if (outPoint != null && inPoint != null) {
            interpolator = createInterpolator(outPoint, inPoint);
        } else if (xOutPoint != null && yOutPoint != null && xInPoint != null && yInPoint != null) {
            xInterpolator = createInterpolator(xOutPoint, xInPoint);
            yInterpolator = createInterpolator(yOutPoint, yInPoint);
            interpolator = null;
        } else {
            interpolator = LINEAR_INTERPOLATOR;
        }
        // The per-axis constructor is used only when both axis interpolators exist; in that branch
        // interpolator is null and is not passed on.
        if (xInterpolator == null || yInterpolator == null) {
            keyframe = new KeyframeValue<>(composition, startValue, endValue, interpolator, time, null);
        } else {
            keyframe = new KeyframeValue<>(composition, startValue, endValue, xInterpolator, yInterpolator, time, null);
        }
        keyframe.pathControlPoint1 = controlPoint1;
        keyframe.pathControlPoint2 = controlPoint2;
        return keyframe;
    }

    // Interpolators are cached by a hash of their clamped control points.
    private static Interpolator createInterpolator(PointF cp1, PointF cp2) {
        Interpolator interpolator;
        // Clamping changes the passed PointF objects in place, keeping x in [-1,1] and y in
        // [-100,100]. For example, (1.5, 200) becomes (1.0, 100).
        cp1.x = NumberUtils.clamp(cp1.x, -1.0f, 1.0f);
        cp1.y = NumberUtils.clamp(cp1.y, -100.0f, 100.0f);
        cp2.x = NumberUtils.clamp(cp2.x, -1.0f, 1.0f);
        cp2.y = NumberUtils.clamp(cp2.y, -100.0f, 100.0f);
        // Lookup is by this hash alone, so any two point sets that produce the same hash share one
        // cached interpolator.
        int hash = HashUtils.hashFor(cp1.x, cp1.y, cp2.x, cp2.y);
        WeakReference<Interpolator> cached = getCached(hash);
        Interpolator cachedInterpolator = cached != null ? cached.get() : null;
        // A cleared weak reference counts as a miss: the interpolator is rebuilt and the entry is
        // replaced.
        if (cached == null || cachedInterpolator == null) {
            try {
                interpolator = PathInterpolatorCompat.create(cp1.x, cp1.y, cp2.x, cp2.y);
            } catch (IllegalArgumentException e) {
                // For that exact message, PathInterpolatorCompat is retried with cp1.x capped at 1
                // and cp2.x floored at 0. Any other IllegalArgumentException yields a new linear
                // interpolator.
                interpolator = "The Path cannot loop back on itself.".equals(e.getMessage()) ? PathInterpolatorCompat.create(Math.min(cp1.x, 1.0f), cp1.y, Math.max(cp2.x, 0.0f), cp2.y) : new LinearInterpolator();
            }
            try {
                // An ArrayIndexOutOfBoundsException from the map is swallowed; the interpolator is
                // still returned, just not cached.
                putCached(hash, new WeakReference<>(interpolator));
            } catch (ArrayIndexOutOfBoundsException unused) {
            }
        } else {
            interpolator = cachedInterpolator;
        }
        return interpolator;
    }

    /**
     * Static value: it uses the single-argument KeyframeValue form, and no time, tangents or hold
     * flag are read.
     */
    private static <T> KeyframeValue<T> readValue(TokenReader reader, float scale, ValueReader<T> valueReader) throws IOException {
        return new KeyframeValue<>(valueReader.read(reader, scale));
    }
}
