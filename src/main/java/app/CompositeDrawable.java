/*
 * Groups child content elements under one optional animated transform so they are pathed, bounded,
 * drawn and matched by key paths as a unit. Construction turns group models into children, picks
 * the first transform model, subscribes to it so value changes invalidate the owning
 * SceneDrawable, and lets merging children absorb their siblings. The scratch matrix, rect and
 * path fields are shared by getTransformationMatrix, getPath, draw and getBounds, so each call
 * overwrites what the previous one left there. Children are visited from the last index to the
 * first when drawing, building paths, measuring bounds and wiring contents.
 */
package app;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public class CompositeDrawable implements DrawableElement, PathElement, ValueAnimation.Listener, KeyPathTarget {
    /**
     * Scratch matrix reused by every transform computation in this class; its contents hold only
     * until the next method writes it.
     */
    private final Matrix matrix = new Matrix();
    private final Path path = new Path();
    /**
     * Built on the first getPathElements call and then kept, so later changes to elements are not
     * reflected.
     */
    private List<PathElement> pathElements;
    private final String name;
    private final RectF rect = new RectF();
    private final RectF offscreenRect = new RectF();
    /**
     * When true, getPath returns an empty path and draw paints nothing; getBounds does not check
     * it.
     */
    private final boolean hidden;
    private TransformAnimation transformAnimation;
    private final Paint offscreenPaint = new LayerPaint();
    private final List<ContentElement> elements;
    private final SceneDrawable drawable;

    CompositeDrawable(SceneDrawable drawable, RenderLayer layer, String name, boolean hidden, List<ContentElement> elements, TransformModel transformModel) {
        this.name = name;
        this.drawable = drawable;
        this.hidden = hidden;
        this.elements = elements;
        if (transformModel != null) {
            this.transformAnimation = transformModel.createAnimation();
            this.transformAnimation.attachTo(layer);
            this.transformAnimation.addListener(this);
        }
        // MergingContent children are gathered scanning backward, so the second loop, also running
        // backward over that list, calls absorbContent in the children's original order; e.g.
        // merges at indices 1 and 3 are collected as [3, 1] and then handled 1 first, then 3.
        List arrayList = new ArrayList();
        for (int size = elements.size() - 1; size >= 0; size--) {
            ContentElement element = (ContentElement) elements.get(size);
            if (element instanceof MergingContent) {
                arrayList.add((MergingContent) element);
            }
        }
        // Each call gets a fresh ListIterator positioned after the last element, so it can walk
        // the children backward from the end.
        for (int i = arrayList.size() - 1; i >= 0; i--) {
            ((MergingContent) arrayList.get(i)).absorbContent(elements.listIterator(elements.size()));
        }
    }

    /**
     * Converts each model to a child element for this layer, dropping models whose toElement
     * returns null, so the result can be shorter than the input.
     */
    private static List<ContentElement> elementsFromModels(SceneDrawable drawable, RenderLayer layer, List<ElementModel> list) {
        List arrayList = new ArrayList(list.size());
        for (int i = 0; i < list.size(); i++) {
            ContentElement element = ((ElementModel) list.get(i)).toElement(drawable, layer);
            if (element != null) {
                arrayList.add(element);
            }
        }
        return arrayList;
    }

    /**
     * Returns the first TransformModel in the list, or null when there is none, which leaves the
     * group without a transform animation.
     */
    static TransformModel findTransform(List<ElementModel> list) {
        for (int i = 0; i < list.size(); i++) {
            ElementModel model = (ElementModel) list.get(i);
            if (model instanceof TransformModel) {
                return (TransformModel) model;
            }
        }
        return null;
    }

    public CompositeDrawable(SceneDrawable drawable, RenderLayer layer, GroupModel groupModel) {
        this(drawable, layer, groupModel.getName(), groupModel.isHidden(), elementsFromModels(drawable, layer, groupModel.getItems()), findTransform(groupModel.getItems()));
    }

    @Override
    public void onValueChanged() {
        // Reached through the listener registered in the constructor, so any transform value
        // change asks the SceneDrawable to redraw.
        this.drawable.invalidateSelf();
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public void setContents(List<ContentElement> list, List<ContentElement> list2) {
        // Each child, from last to first, receives the incoming contents plus the children already
        // handled as its first argument and the lower-index children as its second; e.g. for
        // children a, b, c, c gets (list, [a, b]), b gets (list + c, [a]) and a gets (list + c +
        // b, []). The same list object is passed each time and then grown.
        List arrayList = new ArrayList(list.size() + this.elements.size());
        arrayList.addAll(list);
        for (int size = this.elements.size() - 1; size >= 0; size--) {
            ContentElement element = (ContentElement) this.elements.get(size);
            element.setContents(arrayList, this.elements.subList(0, size));
            arrayList.add(element);
        }
    }

    List<PathElement> getPathElements() {
        if (this.pathElements == null) {
            this.pathElements = new ArrayList();
            for (int i = 0; i < this.elements.size(); i++) {
                ContentElement element = (ContentElement) this.elements.get(i);
                if (element instanceof PathElement) {
                    this.pathElements.add((PathElement) element);
                }
            }
        }
        return this.pathElements;
    }

    Matrix getTransformationMatrix() {
        if (this.transformAnimation != null) {
            return this.transformAnimation.getMatrix();
        }
        // With no transform the shared matrix is reset to identity and returned; callers hold that
        // shared object, so a later getPath, draw or getBounds call changes it.
        this.matrix.reset();
        return this.matrix;
    }

    @Override
    public Path getPath() {
        this.matrix.reset();
        if (this.transformAnimation != null) {
            this.matrix.set(this.transformAnimation.getMatrix());
        }
        // The shared path is cleared and refilled on each call, so a path returned earlier changes
        // as well.
        this.path.reset();
        if (this.hidden) {
            return this.path;
        }
        // Child paths are added last to first, each mapped through this group's own transform
        // only, not through any parent's.
        for (int size = this.elements.size() - 1; size >= 0; size--) {
            ContentElement element = (ContentElement) this.elements.get(size);
            if (element instanceof PathElement) {
                this.path.addPath(((PathElement) element).getPath(), this.matrix);
            }
        }
        return this.path;
    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int i) {
        if (!this.hidden) {
            this.matrix.set(parentMatrix);
            if (this.transformAnimation != null) {
                this.matrix.preConcat(this.transformAnimation.getMatrix());
                // Scales the incoming alpha by the transform's opacity percentage, taken as 100
                // when none is set; e.g. opacity 50 and i 200 give 0.5 * 200 / 255 * 255 = 100.
                i = (int) (((float) (this.transformAnimation.getOpacity() == null ? 100 : ((Integer) this.transformAnimation.getOpacity().getValue()).intValue())) / 100.0f * ((float) i) / 255.0f * 255.0f);
            }
            // Several drawable children with partial alpha are drawn into one offscreen layer
            int i2 = (!this.drawable.isLayerOpacityEnabled() || !hasMultipleDrawables() || i == 255) ? 0 : 1;
            if (i2 != 0) {
                // Cleared first because getBounds only grows the rect it is given.
                this.offscreenRect.set(0.0f, 0.0f, 0.0f, 0.0f);
                getBounds(this.offscreenRect, this.matrix, true);
                this.offscreenPaint.setAlpha(i);
                // The combined alpha now lives in offscreenPaint, so children draw at full alpha
                // and the group is faded once as a whole instead of each overlapping child being
                // faded separately.
                CanvasHelper.saveLayer(canvas, this.offscreenRect, this.offscreenPaint);
            }
            if (i2 != 0) {
                i = 255;
            }
            // Children draw last to first, each with this group's combined matrix.
            for (int size = this.elements.size() - 1; size >= 0; size--) {
                Object element = this.elements.get(size);
                if (element instanceof DrawableElement) {
                    ((DrawableElement) element).draw(canvas, this.matrix, i);
                }
            }
            if (i2 != 0) {
                // Balances the saveLayer above, compositing the layer with offscreenPaint's alpha.
                canvas.restore();
            }
        }
    }

    private boolean hasMultipleDrawables() {
        // Stops counting at the second DrawableElement, so the result is true exactly when at
        // least two children draw.
        int i = 0;
        for (int i2 = 0; i2 < this.elements.size(); i2++) {
            if ((this.elements.get(i2) instanceof DrawableElement) && (i = i + 1) >= 2) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void getBounds(RectF rectF, Matrix parentMatrix, boolean z) {
        this.matrix.set(parentMatrix);
        if (this.transformAnimation != null) {
            this.matrix.preConcat(this.transformAnimation.getMatrix());
        }
        // rect is cleared once and handed to each drawable child; the caller's rectF is only grown
        // by union and never cleared here, so a caller starting from an empty rect gets the union
        // of all drawable children's bounds.
        this.rect.set(0.0f, 0.0f, 0.0f, 0.0f);
        for (int size = this.elements.size() - 1; size >= 0; size--) {
            ContentElement element = (ContentElement) this.elements.get(size);
            if (element instanceof DrawableElement) {
                ((DrawableElement) element).getBounds(this.rect, this.matrix, z);
                rectF.union(this.rect);
            }
        }
    }

    @Override
    public void resolveKeyPath(ElementPath elementPath, int i, List<ElementPath> list, ElementPath currentPath) {
        // A group named "__container" is passed through without adding its name to the path
        if (elementPath.matches(getName(), i) || "__container".equals(getName())) {
            // A named group extends the current path, and a full match records a resolved path
            // bound to this group.
            if (!"__container".equals(getName())) {
                currentPath = currentPath.append(getName());
                if (elementPath.fullyMatches(getName(), i)) {
                    list.add(currentPath.resolveWith(this));
                }
            }
            // Children are searched only when the matcher says the path continues past this name,
            // at depth i plus the increment it returns.
            if (elementPath.propagates(getName(), i)) {
                int increment = elementPath.depthIncrement(getName(), i);
                for (int i2 = 0; i2 < this.elements.size(); i2++) {
                    ContentElement element = (ContentElement) this.elements.get(i2);
                    if (element instanceof KeyPathTarget) {
                        ((KeyPathTarget) element).resolveKeyPath(elementPath, i + increment, list, currentPath);
                    }
                }
            }
        }
    }

    @Override
    public <T> void addValueCallback(T t, ValueCallback<T> callback) {
        // Only transform properties accept callbacks here; with no transform model the call does
        // nothing.
        if (this.transformAnimation != null) {
            this.transformAnimation.applyValueCallback(t, callback);
        }
    }
}
