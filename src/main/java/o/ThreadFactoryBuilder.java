/*
 * Reads a transform object from a streaming JSON reader into a SubFilterTypeSortCreator. parse
 * walks the properties once and sends each matched key to a helper that parses that property
 * against the composition. After the walk, the checks below null out anchor, position, rotation,
 * scale, skew and skew angle when their first keyframe holds the default value. The three opacity
 * values are kept as parsed.
 */
package o;

import android.graphics.PointF;

import java.io.IOException;

public class ThreadFactoryBuilder {
    /**
     * Property names looked up on each loop pass; the matched position selects the switch case.
     */
    private static final withoutAllowSetters.setIconSize ALL_KEYS = withoutAllowSetters.setIconSize.accessgetALLcp("a", "p", "s", "rz", "r", "o", "so", "eo", "sk", "sa");
    /**
     * The only key recognised inside the nested anchor object.
     */
    private static final withoutAllowSetters.setIconSize BEGIN_KEY = withoutAllowSetters.setIconSize.accessgetALLcp("k");

    public static SubFilterTypeSortCreator parse(withoutAllowSetters json, setCompatPressedTranslationZResource composition) throws IOException {
        replaceBefore rotation = null;
        forNewBounds anchor = null;
        asTree<PointF, PointF> position = null;
        replaceBefore endOpacity = null;
        replaceBefore skew = null;
        replaceBefore skewAngle = null;
        replaceBefore startOpacity = null;
        addContent scale = null;
        MapboxMapExtKtstyleDataLoadedEvents1cancelable2 opacity = null;
        // When the reader is not at the start of an object, neither this opening call nor the
        // closing call after the loop is made.
        boolean inObject = json.ViewportPluginDefaultImpls() == withoutAllowSetters.findIgnoreUnknownProperties.BEGIN_OBJECT;
        if (inObject) {
            json.accessgetALLcp();
        }
        while (json.getCertificatePinner()) {
            switch (json.BuiltInFictitiousFunctionClassFactory(ALL_KEYS)) {
                case 0:
                    json.accessgetALLcp();
                    // Any other key goes through the same two calls as the default branch, so only
                    // BEGIN_KEY sets the anchor; a repeated key overwrites the earlier value.
                    while (json.getCertificatePinner()) {
                        if (json.BuiltInFictitiousFunctionClassFactory(BEGIN_KEY) != 0) {
                            json.registerStringToReplace();
                            json.updateHead();
                        } else {
                            anchor = TypeOfImplKt.setIconSize(json, composition);
                        }
                    }
                    json.BuiltInFictitiousFunctionClassFactory();
                    break;
                case 1:
                    position = TypeOfImplKt.findIgnoreUnknownProperties(json, composition);
                    break;
                case 2:
                    scale = getParcelPadSize.OverwritingInputMerger(json, composition);
                    break;
                case 3:
                    // No break: after the warning, case 3 falls through and its value is parsed
                    // exactly like case 4's rotation.
                    composition.findIgnoreUnknownProperties("Lottie doesn't support 3D layers.");
                case 4:
                    rotation = getParcelPadSize.setIconSize(json, composition, false);
                    // An empty keyframe list gets one keyframe with start and end value 0 and the
                    // composition's ProtoBufTypeBuilder() value as its last argument.
                    if (rotation.BuiltInFictitiousFunctionClassFactory().isEmpty()) {
                        rotation.BuiltInFictitiousFunctionClassFactory().add(new getUserProfileID(composition, Float.valueOf(0.0f), Float.valueOf(0.0f), null, 0.0f, Float.valueOf(composition.ProtoBufTypeBuilder())));
                        break;
                    } else if (((getUserProfileID) rotation.BuiltInFictitiousFunctionClassFactory().get(0)).getPurchaseDetailsMap == null) {
                        rotation.BuiltInFictitiousFunctionClassFactory().set(0, new getUserProfileID<>(composition, Float.valueOf(0.0f), Float.valueOf(0.0f), null, 0.0f, Float.valueOf(composition.ProtoBufTypeBuilder())));
                        break;
                    } else {
                        // The switch is the last statement in the loop body, so continue here has
                        // the same effect as break.
                        continue;
                    }
                case 5:
                    opacity = getParcelPadSize.setIconSize(json, composition);
                    break;
                case 6:
                    startOpacity = getParcelPadSize.setIconSize(json, composition, false);
                    break;
                case 7:
                    endOpacity = getParcelPadSize.setIconSize(json, composition, false);
                    break;
                case 8:
                    skew = getParcelPadSize.setIconSize(json, composition, false);
                    break;
                case 9:
                    skewAngle = getParcelPadSize.setIconSize(json, composition, false);
                    break;
                default:
                    // Unmatched keys land here and set no property.
                    json.registerStringToReplace();
                    json.updateHead();
                    break;
            }
        }
        if (inObject) {
            json.BuiltInFictitiousFunctionClassFactory();
        }
        // Example: an anchor whose setIconSize() is true and whose first keyframe value is (0, 0)
        // becomes null. The same happens to a rotation of 0.0f or a scale that passes
        // ProtoBufTypeBuilder(1, 1).
        forNewBounds anchor2 = isBoundsEmpty(anchor) ? null : anchor;
        // A position of type rxMaybeInternal is never nulled, even at (0, 0).
        asTree position2 = isTreeEmpty(position) ? null : position;
        replaceBefore rotation2 = isBeforeEmpty(rotation) ? null : rotation;
        addContent scale2 = isContentEmpty(scale) ? null : scale;
        replaceBefore skew2 = isBeforeSecondEmpty(skew) ? null : skew;
        // Scale comes before rotation here, unlike the local declarations. Opacity and both start
        // and end opacities are passed without any default check.
        return new SubFilterTypeSortCreator(anchor2, position2, scale2, rotation2, opacity, startOpacity, endOpacity, skew2, isBeforeThirdEmpty(skewAngle) ? null : skewAngle);
    }

    private static boolean isBoundsEmpty(forNewBounds bounds) {
        return bounds == null || (bounds.setIconSize() && ((PointF) ((getUserProfileID) bounds.BuiltInFictitiousFunctionClassFactory().get(0)).getPurchaseDetailsMap).equals(0.0f, 0.0f));
    }

    private static boolean isTreeEmpty(asTree<PointF, PointF> position) {
        return position == null || (!(position instanceof rxMaybeInternal) && position.setIconSize() && ((PointF) ((getUserProfileID) position.BuiltInFictitiousFunctionClassFactory().get(0)).getPurchaseDetailsMap).equals(0.0f, 0.0f));
    }

    private static boolean isBeforeEmpty(replaceBefore value) {
        // The == test treats -0.0f as equal to 0.0f, so a negative-zero rotation is also dropped.
        return value == null || (value.setIconSize() && ((Float) ((getUserProfileID) value.BuiltInFictitiousFunctionClassFactory().get(0)).getPurchaseDetailsMap).floatValue() == 0.0f);
    }

    private static boolean isContentEmpty(addContent content) {
        return content == null || (content.setIconSize() && ((createDoubleSessionAttribute) ((getUserProfileID) content.BuiltInFictitiousFunctionClassFactory().get(0)).getPurchaseDetailsMap).ProtoBufTypeBuilder(1.0f, 1.0f));
    }

    private static boolean isBeforeSecondEmpty(replaceBefore value) {
        return value == null || (value.setIconSize() && ((Float) ((getUserProfileID) value.BuiltInFictitiousFunctionClassFactory().get(0)).getPurchaseDetailsMap).floatValue() == 0.0f);
    }

    private static boolean isBeforeThirdEmpty(replaceBefore value) {
        return value == null || (value.setIconSize() && ((Float) ((getUserProfileID) value.BuiltInFictitiousFunctionClassFactory().get(0)).getPurchaseDetailsMap).floatValue() == 0.0f);
    }
}
