/*
 * A layer that draws its model's items by wrapping them in a single drawing group. Drawing, bounds
 * and child path lookup are all forwarded to that group. Style and decoration come from the base
 * layer when it has them, and otherwise from the parent layer given at construction.
 */
package app;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import java.util.Collections;

public class GroupLayer extends LayerBase {
    private final ParentLayer fallback;
    private final DrawingGroup container;

    GroupLayer(DrawableHost drawable, LayerModel model, ParentLayer parent, LayerResources resources) {
        super(drawable, model);
        this.fallback = parent;
        NamedItemGroup group = new NamedItemGroup("__container", model.getItems(), false);
        DrawingGroup drawingGroup = new DrawingGroup(drawable, this, group, resources);
        this.container = drawingGroup;
        drawingGroup.setChildren(Collections.emptyList(), Collections.emptyList());
    }

    @Override
    void drawLayer(Canvas canvas, Matrix matrix, int alpha) {
        this.container.draw(canvas, matrix, alpha);
    }

    @Override
    public void getBounds(RectF rectF, Matrix matrix, boolean applyParents) {
        super.getBounds(rectF, matrix, applyParents);
        // The base class fills rectF first. The contents are then measured with this layer's own
        // layerMatrix rather than the caller's matrix.
        this.container.getBounds(rectF, this.layerMatrix, applyParents);
    }

    @Override
    public LayerStyle getStyle() {
        LayerStyle style = super.getStyle();
        if (style != null) {
            return style;
        }
        // Used only when the base returns null. The fallback parent must then be non-null, or this
        // call throws.
        return this.fallback.getStyle();
    }

    @Override
    public LayerDecoration getDecoration() {
        LayerDecoration decoration = super.getDecoration();
        if (decoration != null) {
            return decoration;
        }
        return this.fallback.getDecoration();
    }

    @Override
    protected void resolveChildPath(PathKey key, int depth, java.util.List<PathKey> results, PathKey current) {
        // Path matching is handed wholly to the container, so the items inside it are matched as
        // this layer's children.
        this.container.resolveChildPath(key, depth, results, current);
    }
}
