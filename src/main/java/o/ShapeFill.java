/*
 * Holds the settings of a filled shape: a name, fill and stroke flags, the Path fill rule, a
 * stroke and a transform. All of them are set once in the constructor. createRenderable turns the
 * model into a ShapeFillRenderer for drawing.
 */
package o;

import android.graphics.Path;

public class ShapeFill implements ShapeContent {
    private final String name;
    private final boolean fillEnabled;
    /**
     * The android.graphics.Path fill rule, which decides which regions count as inside when edges
     * cross or nest.
     */
    private final Path.FillType fillType;
    private final ShapeStroke stroke;
    private final ShapeTransform transform;
    private final boolean strokeEnabled;

    public ShapeFill(String name, boolean fillEnabled, Path.FillType fillType, ShapeStroke stroke, ShapeTransform transform, boolean strokeEnabled) {
        this.name = name;
        this.fillEnabled = fillEnabled;
        this.fillType = fillType;
        this.stroke = stroke;
        this.transform = transform;
        this.strokeEnabled = strokeEnabled;
    }

    public String getName() {
        return name;
    }

    public ShapeStroke getStroke() {
        return stroke;
    }

    public ShapeTransform getTransform() {
        return transform;
    }

    public Path.FillType getFillType() {
        return fillType;
    }

    public boolean isStrokeEnabled() {
        return strokeEnabled;
    }

    @Override
    public ShapeRenderable createRenderable(RenderContext renderContext, RenderParams renderParams) {
        // A new renderer is built on each call, with this model passed in together with the render
        // context and params.
        return new ShapeFillRenderer(renderContext,  renderParams,  this);
    }

    @Override
    public String toString() {
        return "ShapeFill{" +
                "color=" +
                ", fillEnabled=" + fillEnabled +
                '}';
    }
}
