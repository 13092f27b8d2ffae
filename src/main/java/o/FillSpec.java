/*
 * Holds one fill's settings: name, color, path fill type, opacity, transform, a start/end pair of
 * float values, a start/end pair of shape values, and a hidden flag. All fields are final and
 * exposed through getters. As a ContentFactory, it turns a layer context and bounds into a new
 * FillContent built from this spec.
 */
package o;

import android.graphics.Path;

public class FillSpec implements ContentFactory {
    private final ColorValue color;
    private final Path.FillType fillType;
    private final OpacityValue opacity;
    private final TransformValue transform;
    private final FloatValue startFloat;
    private final FloatValue endFloat;
    private final String name;
    private final ShapeValue startShape;
    private final ShapeValue endShape;
    private final boolean hidden;

    /**
     * Takes the name first, then the settings, with floats and shapes each passed as start then
     * end. Each argument is stored as given, with no checks.
     */
    public FillSpec(String str, ColorValue colorValue, Path.FillType fillType, OpacityValue opacityValue, TransformValue transformValue, FloatValue floatValue, FloatValue floatValue2, ShapeValue shapeValue, ShapeValue shapeValue2, boolean hidden) {
        this.color = colorValue;
        this.fillType = fillType;
        this.opacity = opacityValue;
        this.transform = transformValue;
        this.startFloat = floatValue;
        this.endFloat = floatValue2;
        this.name = str;
        this.startShape = shapeValue;
        this.endShape = shapeValue2;
        this.hidden = hidden;
    }

    public String getName() {
        return this.name;
    }

    public ColorValue getColor() {
        return this.color;
    }

    public Path.FillType getFillType() {
        return this.fillType;
    }

    public OpacityValue getOpacity() {
        return this.opacity;
    }

    public TransformValue getTransform() {
        return this.transform;
    }

    public FloatValue getStartFloat() {
        return this.startFloat;
    }

    public FloatValue getEndFloat() {
        return this.endFloat;
    }

    public boolean isHidden() {
        return this.hidden;
    }

    @Override // o.ContentFactory
    public Content create(LayerContext layerContext, Bounds bounds) {
        // Each call builds a new FillContent. It receives this same spec by reference, so every
        // content made from one spec sees the same values.
        return new FillContent(layerContext, bounds, this);
    }
}
