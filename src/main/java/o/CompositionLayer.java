/*
 * Builds and drives a group layer that holds child layers created from a list of layer models. The
 * constructor creates the children, pairs each matte with the layer it masks and links children to
 * parents by id. After that, drawing, bounds, outline toggling, key-path resolution and progress
 * are each forwarded to the children. Progress can be redirected through a time-remap animation,
 * either taken from the model or installed later by addValueCallback, and is then divided by the
 * model's time stretch. The children list holds models in their original order, minus the layers
 * that were used as mattes.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public class CompositionLayer extends Layer {
    private final RectF layerBounds;
    private final List<Layer> layers;
    private boolean isRoot;
    private FastScroller$AnimatorListener<Float, Float> progressAnimation;
    private final Paint layerPaint;
    private final RectF tempBounds;
    
    public CompositionLayer(final AnimatedDrawable lottieDrawable, final LayerModel layerModel, final List<LayerModel> list, final Composition compositionModel) {
        super(lottieDrawable, layerModel);
        this.layers = new ArrayList<Layer>();
        this.tempBounds = new RectF();
        this.layerBounds = new RectF();
        this.layerPaint = new Paint();
        this.isRoot = true;
        // A time-remap animation from the model replaces plain progress in setProgress; without
        // one, progressAnimation stays null and setProgress subtracts the start progress instead.
        final AnimatableFloat timeRemapping = layerModel.getTimeRemapping();
        if (timeRemapping != null) {
            this.addAnimation(this.progressAnimation = (FastScroller$AnimatorListener<Float, Float>)timeRemapping.createAnimation());
            this.progressAnimation.cancel(this);
        }
        else {
            this.progressAnimation = null;
        }
        final RatingCompat$StarStyle<Layer> layerMap = new RatingCompat$StarStyle<Layer>(compositionModel.getLayers().size());
        // Walks the models from last to first, so a layer with an ADD or INVERT matte type is seen
        // before the model just before it. For list [A, B] with B set to ADD, B is added and left
        // pending, then A becomes B's matte and is not drawn on its own, giving layers = [B].
        int i = list.size() - 1;
        Layer mattedLayer = null;
        while (i >= 0) {
            final LayerModel childModel = list.get(i);
            final Layer layer = Layer.forModel(this, childModel, lottieDrawable, compositionModel);
            if (layer != null) {
                // Every created layer, matte or not, is handed to layerMap with its model id, so
                // the parent lookup below can also find matte layers.
                layerMap.cancelAll(layer.getLayerModel().getId(), layer);
                if (mattedLayer != null) {
                    mattedLayer.setMatteLayer(layer);
                    mattedLayer = null;
                }
                else {
                    // Inserting at index 0 during the backward walk puts the kept layers back in
                    // the list's original order.
                    this.layers.add(0, layer);
                    // Only ADD and INVERT leave a layer waiting for a matte; any other matte type
                    // does not, so the next layer is kept as a normal child.
                    switch (childModel.getMatteType()) {
                        case ADD:
                        case INVERT: {
                            mattedLayer = layer;
                            break;
                        }
                    }
                }
            }
            --i;
        }
        // Link every layer to its parent layer by id.
        for (int j = 0; j < layerMap.cancelAll(); ++j) {
            final Layer child = (Layer)layerMap.values(layerMap.cancel(j));
            if (child != null) {
                // A child whose parent id matches no layer in layerMap is left without a parent.
                final Layer parent = (Layer)layerMap.values(child.getLayerModel().getParentId());
                if (parent != null) {
                    child.setParentLayer(parent);
                }
            }
        }
    }
    
    public void setRoot(final boolean isRoot) {
        this.isRoot = isRoot;
    }
    
    @Override
    public void setOutlineEnabled(final boolean b) {
        super.setOutlineEnabled(b);
        for (final Layer layer : this.layers) {
            layer.setOutlineEnabled(b);
        }
    }
    
    @Override
    void drawLayer(final Canvas canvas, final Matrix matrix, final int n) {
        Tracing.beginSection("CompositionLayer#draw");
        this.layerBounds.set(0.0f, 0.0f, (float)this.layerModel.getWidth(), (float)this.layerModel.getHeight());
        matrix.mapRect(this.layerBounds);
        // When an offscreen layer is used, the alpha n is applied once to the whole group and each
        // child is drawn at 255, so overlapping children are not faded twice. With a single child,
        // opacity-to-layers off, or n already 255, n is passed straight down instead.
        final boolean b = this.lottieDrawable.isOpacityToLayersEnabled() && this.layers.size() > 1 && n != 255;
        if (b) {
            this.layerPaint.setAlpha(n);
            CanvasUtils.saveLayer(canvas, this.layerBounds, this.layerPaint);
        }
        else {
            canvas.save();
        }
        int n2 = n;
        if (b) {
            n2 = 255;
        }
        // Children are drawn from the last index to the first, so the first model in the list ends
        // up painted on top.
        for (int i = this.layers.size() - 1; i >= 0; --i) {
            // Clipping to the mapped bounds is skipped only for a non-root layer named
            // "__container", and also when the bounds are empty. A child is skipped whenever
            // clipRect reports that the clip is empty.
            if (this.isRoot || !"__container".equals(this.layerModel.getName())) {
                if (!this.layerBounds.isEmpty()) {
                    if (!canvas.clipRect(this.layerBounds)) {
                        continue;
                    }
                }
            }
            this.layers.get(i).draw(canvas, matrix, n2);
        }
        // Restores either the save() or the saveLayer() above, so both branches leave the canvas
        // state balanced.
        canvas.restore();
        Tracing.endSection("CompositionLayer#draw");
    }
    
    @Override
    public void getBounds(final RectF rectF, final Matrix matrix, final boolean b) {
        super.getBounds(rectF, matrix, b);
        for (int i = this.layers.size() - 1; i >= 0; --i) {
            // tempBounds is cleared before each child so that an earlier child's rectangle is not
            // merged in again; each child is measured with boundsMatrix and then merged into the
            // caller's rectangle.
            this.tempBounds.set(0.0f, 0.0f, 0.0f, 0.0f);
            this.layers.get(i).getBounds(this.tempBounds, this.boundsMatrix, true);
            rectF.union(this.tempBounds);
        }
    }
    
    @Override
    public void setProgress(float n) {
        super.setProgress(n);
        if (this.progressAnimation != null) {
            // Map the remapped time onto the progress of the child timeline.
            final float durationFrames = this.lottieDrawable.getComposition().getDurationFrames();
            // The 0.01 keeps the divisor above zero for a zero-length composition. For example, a
            // remapped value of 2 at 30 fps, start frame 0 and 120 frames gives 60 / 120.01, about
            // 0.49996.
            n = (this.progressAnimation.INotificationSideChannel$Default() * this.layerModel.getComposition().getFrameRate() - this.layerModel.getComposition().getStartFrame()) / (0.01f + durationFrames);
        }
        if (this.progressAnimation == null) {
            // Without remapping, progress is shifted by this layer's start progress before it
            // reaches the children.
            n -= this.layerModel.getStartProgress();
        }
        float n2 = n;
        // A stretch of 0 is skipped to avoid dividing by zero, and "__container" layers are never
        // stretched. For example, a stretch of 2 turns 0.5 into 0.25.
        if (this.layerModel.getTimeStretch() != 0.0f) {
            n2 = n;
            if (!"__container".equals(this.layerModel.getName())) {
                n2 = n / this.layerModel.getTimeStretch();
            }
        }
        // Every child gets the same adjusted value, whichever path produced it.
        for (int i = this.layers.size() - 1; i >= 0; --i) {
            this.layers.get(i).setProgress(n2);
        }
    }
    
    @Override
    protected void resolveChildPath(final PropertyPath keyPath, final int depth, final List<PropertyPath> accumulator, final PropertyPath currentPartialPath) {
        // Each child is given the same depth and the same accumulator, so matches from all
        // children end up in one list, in child order.
        for (int i = 0; i < this.layers.size(); ++i) {
            this.layers.get(i).resolvePath(keyPath, depth, accumulator, currentPartialPath);
        }
    }
    
    @Override
    public <T> void addValueCallback(final T property, final ValueCallback<T> callback) {
        super.addValueCallback(property, callback);
        // For TIME_REMAP, a null callback clears the value on the current remap animation, if
        // there is one. A non-null callback installs a new CallbackAnimation as progressAnimation,
        // which makes setProgress use remapping even when the model had none.
        if (property == AnimationProperties.TIME_REMAP) {
            if (callback == null) {
                if (this.progressAnimation != null) {
                    this.progressAnimation.values(null);
                }
            }
            else {
                (this.progressAnimation = new CallbackAnimation<>((ValueCallback<Float>)callback)).cancel(this);
                this.addAnimation(this.progressAnimation);
            }
        }
    }
}
