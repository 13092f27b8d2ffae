/*
 * Reads a layer transform from a JSON stream into an AnimatedTransform. parse matches each key
 * against NAMES, hands its value to ValueParser or PathValueParser, and keeps the last value seen
 * for each key. Afterwards the is* helpers compare each part with its identity value: anchor and
 * position at 0,0, rotation and both skews at 0, and scale at 1,1. Any part that is static and
 * equal to that value is dropped to null. Opacity, start opacity and end opacity are passed on
 * unchanged.
 */
package o;

import android.graphics.PointF;

import java.io.IOException;

public class LayerParser
{
    private static final JsonStreamReader.NameOptions NAMES;
    private static final JsonStreamReader.NameOptions KEY_K;
    
    public static AnimatedTransform parse(final JsonStreamReader reader, final AnimationComposition composition) throws IOException {
        // The transform may arrive as its own object, or as fields of an object the caller has
        // already opened. parse opens and closes the object only in the first case.
        final boolean isObject = reader.peek() == JsonStreamReader.TokenType.BEGIN_OBJECT;
        if (isObject) {
            reader.beginObject();
        }
        AnimatedPathValue anchorPoint = null;
        AnimatedFloatValue rotation = null;
        AnimatedValue<PointF, PointF> position = null;
        AnimatedScaleValue scale = null;
        AnimatedFloatValue skew = null;
        AnimatedFloatValue skewAngle = null;
        AnimatedIntegerValue opacity = null;
        AnimatedFloatValue startOpacity = null;
        AnimatedFloatValue endOpacity = null;
        while (reader.hasNext()) {
            // Indexes follow the key order in NAMES: a=0, p=1, s=2, rz=3, r=4, o=5, so=6, eo=7,
            // sk=8, sa=9. A repeated key overwrites the earlier result.
            switch (reader.selectName(NAMES)) {
                case 8: {
                    skew = ValueParser.parseFloat(reader, composition, false);
                    continue;
                }
                case 9: {
                    skewAngle = ValueParser.parseFloat(reader, composition, false);
                    continue;
                }
                case 6: {
                    startOpacity = ValueParser.parseFloat(reader, composition, false);
                    continue;
                }
                case 7: {
                    endOpacity = ValueParser.parseFloat(reader, composition, false);
                    continue;
                }
                case 2: {
                    scale = ValueParser.parseScale(reader, composition);
                    continue;
                }
                case 1: {
                    position = PathValueParser.parseSplitPath(reader, composition);
                    continue;
                }
                case 5: {
                    opacity = ValueParser.parseInteger(reader, composition);
                    continue;
                }
                case 0: {
                    // The anchor point is wrapped in an object. Only its "k" entry is parsed;
                    // every other entry is skipped with its value.
                    reader.beginObject();
                    while (reader.hasNext()) {
                        switch (reader.selectName(LayerParser.KEY_K)) {
                            case 0: {
                                anchorPoint = PathValueParser.parse(reader, composition);
                                continue;
                            }
                            default: {
                                reader.skipName();
                                reader.skipValue();
                                continue;
                            }
                        }
                    }
                    reader.endObject();
                    continue;
                }
                case 3: {
                    // A 3D rotation is reported and then read as a plain rotation.
                    composition.addWarning("Lottie doesn't support 3D layers.");
                }
                // Case 3 has no continue, so an rz key also lands here and its value is stored as
                // rotation.
                case 4: {
                    rotation = ValueParser.parseFloat(reader, composition, false);
                    // A rotation with no keyframes gets one constant-zero keyframe tied to the
                    // composition's end frame. This gives the later static check a first keyframe
                    // to read.
                    if (rotation.getKeyframes().isEmpty()) {
                        rotation.getKeyframes().add(new AnimationKeyframe(composition, Float.valueOf(0.0f), Float.valueOf(0.0f), null, 0.0f, Float.valueOf(composition.getEndFrame())));
                        continue;
                    }
                    // A first keyframe with no start value is replaced by the same constant-zero
                    // keyframe.
                    if (((AnimationKeyframe) rotation.getKeyframes().get(0)).startValue == null) {
                        rotation.getKeyframes().set(0, new AnimationKeyframe<>(composition, Float.valueOf(0.0f), Float.valueOf(0.0f), null, 0.0f, Float.valueOf(composition.getEndFrame())));
                        continue;
                    }
                    continue;
                }
                default: {
                    // Unknown keys are skipped along with their values, so the reader stays
                    // aligned on the next name.
                    reader.skipName();
                    reader.skipValue();
                    continue;
                }
            }
        }
        if (isObject) {
            reader.endObject();
        }
        if (isEmptyIndex(anchorPoint)) {
            anchorPoint = null;
        }
        AnimatedValue positionValue = position;
        if (isEmptyState(position)) {
            positionValue = null;
        }
        // For example, a static rotation of 0 is dropped, while an animated rotation is kept even
        // if it starts at 0.
        if (isZeroFloat(rotation)) {
            rotation = null;
        }
        if (isUnitScale(scale)) {
            scale = null;
        }
        if (isZeroSkew(skew)) {
            skew = null;
        }
        if (isZeroSkewAngle(skewAngle)) {
            skewAngle = null;
        }
        return new AnimatedTransform(anchorPoint, positionValue, scale, rotation, opacity, startOpacity, endOpacity, skew, skewAngle);
    }
    
    /**
     * True for a missing anchor or a static anchor whose first keyframe starts at 0,0. The static
     * check runs first, so get(0) is only reached for static values.
     */
    private static boolean isEmptyIndex(final AnimatedPathValue anchorPoint) {
        return anchorPoint == null || anchorPoint.isStatic()
                && ((PointF) ((AnimationKeyframe) anchorPoint.getKeyframes().get(0)).startValue).equals(0.0f, 0.0f);
    }
    
    private static boolean isEmptyState(final AnimatedValue<PointF, PointF> position) {
        // A SplitDimensionPathValue position is never dropped, whatever its values.
        return position == null || !(position instanceof SplitDimensionPathValue) && position.isStatic()
                && ((PointF) ((AnimationKeyframe) position.getKeyframes().get(0)).startValue).equals(0.0f, 0.0f);
    }
    
    private static boolean isZeroFloat(final AnimatedFloatValue rotation) {
        return rotation == null || rotation.isStatic()
                && ((Float) ((AnimationKeyframe) rotation.getKeyframes().get(0)).startValue).floatValue() == 0.0f;
    }
    
    /**
     * Scale's identity is 1,1 rather than 0, since that factor leaves a layer's size unchanged.
     */
    private static boolean isUnitScale(final AnimatedScaleValue scale) {
        return scale == null || scale.isStatic()
                && ((ScalePair) ((AnimationKeyframe) scale.getKeyframes().get(0)).startValue).isEqualTo(1.0f, 1.0f);
    }
    
    private static boolean isZeroSkew(final AnimatedFloatValue skew) {
        return skew == null || skew.isStatic()
                && ((Float) ((AnimationKeyframe) skew.getKeyframes().get(0)).startValue).floatValue() == 0.0f;
    }
    
    private static boolean isZeroSkewAngle(final AnimatedFloatValue skewAngle) {
        return skewAngle == null || skewAngle.isStatic()
                && ((Float) ((AnimationKeyframe) skewAngle.getKeyframes().get(0)).startValue).floatValue() == 0.0f;
    }
    
    static {
        // The order of these names fixes the case numbers in parse, so reordering them requires
        // updating the switch.
        NAMES = JsonStreamReader.NameOptions.of("a", "p", "s", "rz", "r", "o", "so", "eo", "sk", "sa");
        KEY_K = JsonStreamReader.NameOptions.of("k");
    }
}
