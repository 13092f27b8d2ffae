/*
 * Groups a named list of child shape contents with a merged flag. createRenderable turns the whole
 * group into one ShapeGroupRenderer.
 */
package o;

import java.util.Arrays;
import java.util.List;

public class ShapeGroupModel implements ShapeContent {
    private final String name;
    private final List<ShapeContent> shapes;
    private final boolean merged;

    public ShapeGroupModel(String name, List<ShapeContent> shapes, boolean merged) {
        this.name = name;
        // The list is stored as given, not copied, so changes the caller makes later show through
        // getShapes.
        this.shapes = shapes;
        this.merged = merged;
    }

    public String getName() {
        return name;
    }

    public List<ShapeContent> getShapes() {
        return shapes;
    }

    public boolean isMerged() {
        return merged;
    }

    @Override
    public ShapeRenderable createRenderable(RenderContext renderContext, RenderParams renderParams) {
        return new ShapeGroupRenderer(renderContext,  renderParams,  this);
    }

    @Override
    public String toString() {
        return "ShapeGroupModel{" +
                "name='" + name + "' Shapes: " + Arrays.toString(shapes.toArray()) +
                '}';
    }
}
