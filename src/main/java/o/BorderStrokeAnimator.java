/*
 * Builds the observed border stroke for a field. It reads the focus flag from the interaction
 * source, gets the stroke color from the field colors, and picks the focused or unfocused width.
 * When the field is enabled, that width is animated; when it is disabled, the width is held at the
 * unfocused value. The width and color are then combined into a BorderStrokeSpec with a solid
 * brush. Each group started on the composer is ended before returning, and trace end runs only
 * when tracing reports itself active.
 */
package o;

/**
 * Fade between the specified width and color values depending on whether or not the
 * text field is enabled/focused.
 */
public final class BorderStrokeAnimator {

    /**
     * Passes every argument unchanged to the implementation and returns its result as a raw
     * ObservedValue.
     */
    public static final ObservedValue animateBorderStroke(boolean enabled, boolean isError,
            InteractionEvents interactionSource, FieldColors colors,
            float focusedWidth, float unfocusedWidth, GroupComposer composer, int changed) {
        return animateBorderStrokeImpl(enabled, isError, interactionSource, colors, focusedWidth, unfocusedWidth,
                composer, changed);
    }

    private static final ObservedValue<BorderStrokeSpec> animateBorderStrokeImpl(boolean enabled, boolean isError,
            InteractionEvents interactionSource, FieldColors colors,
            float focusedWidth, float unfocusedWidth, GroupComposer composer, int changed) {
        composer.startGroup(1097899920);
        CompositionTracing.recordSourceInfo(composer,
                "C(animateBorderStrokeAsState)P(1,4,3!1,2:c#ui.unit.Dp,5:c#ui.unit.Dp)893@39651L25,894@39709L51,901@40066L107:TextFieldDefaults.kt#jmzs0o");
        if (CompositionTracing.isTracing()) {
            CompositionTracing.traceStart(1097899920, changed, -1,
                    "androidx.compose.material.animateBorderStrokeAsState (TextFieldDefaults.kt:892)");
        }
        // The focus flag is observed, so a focus change updates this value and changes the target
        // width chosen below.
        ObservedValue<Boolean> isFocused = FocusStates.collectFocused(interactionSource, composer,
                changed >> 6 & 0xe);
        ObservedValue<ColorValue> strokeColor = colors.strokeColor(enabled, isError, interactionSource, composer,
                changed & 0xe | changed & 0x70 | changed & 0x380 | changed & 0x1c00);
        // For example, with focus true, focusedWidth is the target; otherwise it is
        // unfocusedWidth.
        float targetWidth = readFocused(isFocused) ? focusedWidth : unfocusedWidth;
        ObservedValue animatedWidth;
        // When disabled, no animation runs and targetWidth goes unused, so the width stays at
        // unfocusedWidth even while the field is focused.
        if (enabled) {
            // Each branch opens its own keyed group, so switching between enabled and disabled
            // changes which group is composed here.
            composer.startGroup(1685713622);
            CompositionTracing.recordSourceInfo(composer, "897@39904L76");
            animatedWidth = DpAnimations.animateAsState(targetWidth,
                    (AnimationSpecification) AnimationSpecs.tweenWithDefaults(150, 0, null, 6, null), null, null,
                    composer, 48, 12);
            composer.endGroup();
        } else {
            composer.startGroup(1685713720);
            CompositionTracing.recordSourceInfo(composer, "899@40002L46");
            animatedWidth = RememberedStates.rememberUpdated(DpValue.box(unfocusedWidth), composer,
                    changed >> 15 & 0xe);
            composer.endGroup();
        }
        // Reads the current animated width and unboxes it, then wraps the color's packed value in
        // a solid brush. The pair passes through rememberUpdated before it is returned.
        ObservedValue borderStroke = RememberedStates.rememberUpdated(
                new BorderStrokeSpec(((DpValue) animatedWidth.getValue()).unbox(),
                        (StrokeBrush) new SolidColorBrush(strokeColor.getValue().packedValue(), null), null),
                composer, 0);
        if (CompositionTracing.isTracing()) {
            CompositionTracing.traceEnd();
        }
        composer.endGroup();
        return borderStroke;
    }

    private static final boolean readFocused(ObservedValue<Boolean> isFocused) {
        return isFocused.getValue().booleanValue();
    }
}
