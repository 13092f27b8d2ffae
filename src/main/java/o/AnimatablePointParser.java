/*
 * Parses an animated point from a JSON object that may hold either a keyframe list under "k" or
 * separate "x" and "y" components. parseAnimatablePoint walks the object's keys once, sends "k" to
 * parseKeyframes and each component to PointParser, skips string-valued components and unknown
 * keys, and returns the keyframe list if one was seen, else a SplitAnimatablePoint built from the
 * two components. Warnings go to the supplied ParseLogger.
 */
package o;

import android.graphics.PointF;

import java.io.IOException;
import java.util.ArrayList;

public class AnimatablePointParser {
    // Index 0: keyframes, 1: x component, 2: y component.
    private static final JsonReader.Options NAMES = JsonReader.Options.of("k", "x", "y");

    /**
     * Handles two shapes: a JSON array is read element by element through KeyframeParser and then
     * passed to ListUtils.finalizeList, while any other token is read as one value and wrapped in
     * a single SingleKeyframe.
     */
    public static KeyframeList parseKeyframes(JsonReader jsonReader, ParseLogger parseLogger) throws IOException {
        ArrayList arrayList = new ArrayList();
        if (jsonReader.peek() == JsonReader.Token.BEGIN_ARRAY) {
            jsonReader.beginArray();
            while (jsonReader.hasNext()) {
                arrayList.add(KeyframeParser.parse(jsonReader, parseLogger));
            }
            jsonReader.endArray();
            ListUtils.finalizeList(arrayList);
        } else {
            arrayList.add(new SingleKeyframe(ValueParser.parseValue(jsonReader, ValueTypes.floatType())));
        }
        return new KeyframeList(arrayList);
    }

    static AnimatableValue<PointF, PointF> parseAnimatablePoint(JsonReader jsonReader, ParseLogger parseLogger) throws IOException {
        KeyframeList keyframeList = null;
        AnimatableCoordinate xValue = null;
        AnimatableCoordinate yValue = null;
        boolean hasExpressions = false;
        jsonReader.beginObject();
        // Loops until the closing brace, so keys may appear in any order; a repeated key
        // overwrites the earlier result.
        while (jsonReader.peek() != JsonReader.Token.END_OBJECT) {
            int selectName = jsonReader.selectName(NAMES);
            if (selectName == 0) {
                keyframeList = parseKeyframes(jsonReader, parseLogger);
            } else if (selectName == 1) {
                // A string here is skipped and flagged rather than parsed, so for {"x": "expr",
                // "y": {...}} xValue stays null, yValue is parsed and one warning is logged.
                if (jsonReader.peek() != JsonReader.Token.STRING) {
                    xValue = PointParser.parse(jsonReader, parseLogger);
                } else {
                    jsonReader.skipValue();
                    hasExpressions = true;
                }
            } else if (selectName == 2) {
                if (jsonReader.peek() != JsonReader.Token.STRING) {
                    yValue = PointParser.parse(jsonReader, parseLogger);
                } else {
                    jsonReader.skipValue();
                    hasExpressions = true;
                }
            } else {
                // Unmatched keys need both skipName and skipValue to keep the reader aligned on
                // the next key.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        if (hasExpressions) {
            parseLogger.warn("Lottie doesn't support expressions.");
        }
        // Keyframes win over components: if "k" was present, any parsed x or y values are
        // discarded.
        if (keyframeList != null) {
            return keyframeList;
        }
        // Either component may be null here when its key was absent or held a string.
        return new SplitAnimatablePoint(xValue, yValue);
    }
}
