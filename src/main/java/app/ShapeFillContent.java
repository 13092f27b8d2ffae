/*
 * Draws a filled shape whose outline is the union of the PathElements it collects, colored by
 * animated color and opacity, with an optional blur, shadow and color filter. The constructor
 * builds animations from the fill and the layer, registers itself as their listener and adds them
 * to the layer, so any value change invalidates the owning drawable. setContents gathers the path
 * elements, and draw and getBounds rebuild one shared Path from them under the given matrix.
 * addValueCallback lets callers override properties by changing or swapping those animations.
 */
package app;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public class ShapeFillContent implements DrawableContent, ValueAnimation.Listener, PropertyPathContent {
    /**
     * Filled by setContents in list order. Nothing removes duplicates, so an element passed twice
     * is drawn twice.
     */
    private final List<PathElement> appContext = new ArrayList<>();
    private ValueAnimation<Float, Float> blurAnimation;
    private final Paint fillPaint = new FlagsPaint(1);
    private ValueAnimation<ColorFilter, ColorFilter> colorFilterAnimation;
    private final ValueAnimation<Integer, Integer> colorAnimation;
    private final CompositionDrawable callback;
    private final DrawingLayer dimensionSource;
    private final boolean hidden;
    /**
     * Radius used on the previous draw. A new mask filter is requested only when the radius
     * differs from it.
     */
    float lastBlurRadius;
    private final String name;
    private final ValueAnimation<Integer, Integer> opacityAnimation;
    /**
     * Shared by draw and getBounds. Each resets it first, so it holds only the last outline built.
     */
    private final Path path = new Path();
    private ShadowUpdater updater;

    public ShapeFillContent(CompositionDrawable drawable, DrawingLayer layer, FillShape fill) {
        this.dimensionSource = layer;
        this.name = fill.getName();
        this.hidden = fill.isHidden();
        this.callback = drawable;
        if (layer.getBlurEffect() != null) {
            this.blurAnimation = layer.getBlurEffect().getRadius().createAnimation();
            this.blurAnimation.addListener(this);
            layer.addAnimation(this.blurAnimation);
        }
        if (layer.getShadowEffect() != null) {
            this.updater = new ShadowUpdater(this, layer, layer.getShadowEffect());
        }
        // Color and opacity animations exist only when the fill has both. draw reads them without
        // a null check, so it expects such a fill. The fill type is also set only in this branch.
        if (fill.getColor() != null && fill.getOpacity() != null) {
            this.path.setFillType(fill.getFillType());
            this.colorAnimation = fill.getColor().createAnimation();
            this.colorAnimation.addListener(this);
            layer.addAnimation(this.colorAnimation);
            this.opacityAnimation = fill.getOpacity().createAnimation();
            this.opacityAnimation.addListener(this);
            layer.addAnimation(this.opacityAnimation);
        } else {
            this.colorAnimation = null;
            this.opacityAnimation = null;
        }
    }

    @Override
    public void onValueChanged() {
        this.callback.invalidateSelf();
    }

    @Override
    public void setContents(List<ContentElement> list, List<ContentElement> list2) {
        // Only the second list is scanned, and any element that is not a PathElement is skipped.
        for (int i = 0; i < list2.size(); i++) {
            ContentElement element = list2.get(i);
            if (element instanceof PathElement) {
                this.appContext.add((PathElement) element);
            }
        }
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public void draw(Canvas canvas, Matrix matrix, int i) {
        if (!this.hidden) {
            Tracing.beginSection("FillContent#draw");
            int color = ((ColorAnimation) this.colorAnimation).getIntValue();
            // Scales the incoming alpha by the opacity percentage. For example, alpha 255 and
            // opacity 50 give (255/255 × 50 / 100) × 255 = 127.5, which truncates to 127.
            i = (int) ((((i / 255.0f) * ((float) this.opacityAnimation.getValue().intValue())) / 100.0f) * 255.0f);
            Paint paint = this.fillPaint;
            // Replaces the color's own alpha. The computed alpha is clamped to 0–255 and shifted
            // into the top byte, while the mask keeps only the low 24 RGB bits.
            paint.setColor(ContentUtils.clamp(i, 0, 255) << 24 | color & 0xffffff);
            if (this.colorFilterAnimation != null) {
                this.fillPaint.setColorFilter(this.colorFilterAnimation.getValue());
            }
            if (this.blurAnimation != null) {
                float floatValue = this.blurAnimation.getValue().floatValue();
                // A radius of zero clears the mask filter. Any other radius reuses the current
                // filter unless it changed, and the last radius is recorded either way.
                if (floatValue == 0.0f) {
                    this.fillPaint.setMaskFilter(null);
                } else if (floatValue != this.lastBlurRadius) {
                    this.fillPaint.setMaskFilter(this.dimensionSource.getBlurMaskFilter(floatValue));
                }
                this.lastBlurRadius = floatValue;
            }
            if (this.updater != null) {
                this.updater.applyTo(this.fillPaint);
            }
            this.path.reset();
            // Reuses the alpha variable as the loop index, since the alpha is no longer needed
            // once the paint color is set.
            for (i = 0; i < this.appContext.size(); i++) {
                this.path.addPath(this.appContext.get(i).getPath(), matrix);
            }
            canvas.drawPath(this.path, this.fillPaint);
            Tracing.endSection("FillContent#draw");
        }
    }

    @Override
    public void getBounds(RectF rectF, Matrix matrix, boolean z) {
        this.path.reset();
        for (int i = 0; i < this.appContext.size(); i++) {
            this.path.addPath(this.appContext.get(i).getPath(), matrix);
        }
        this.path.computeBounds(rectF, false);
        // Grows the computed bounds by one unit on each side; for example, 0,0,10,10 becomes
        // -1,-1,11,11. The boolean argument is not used.
        rectF.set(rectF.left - 1.0f, rectF.top - 1.0f, rectF.right + 1.0f, rectF.bottom + 1.0f);
    }

    @Override
    public void resolvePropertyPath(PropertyPath propertyPath, int i, List<PropertyPath> list, PropertyPath currentPartialPath) {
        ContentUtils.resolvePath(propertyPath, i, list, currentPartialPath, this);
    }

    @Override
    public <T> void addValueCallback(T property, ValueCallback<T> valueCallback) {
        // Properties are matched by reference. COLOR and OPACITY go to animations that are null
        // when the fill lacked color or opacity.
        if (property == ContentProperty.COLOR) {
            this.colorAnimation.setValueCallback((ValueCallback<Integer>) valueCallback);
        } else if (property == ContentProperty.OPACITY) {
            this.opacityAnimation.setValueCallback((ValueCallback<Integer>) valueCallback);
        } else if (property == ContentProperty.COLOR_FILTER) {
            // Any previous filter animation is detached from the layer first, so at most one stays
            // attached. A null callback just clears it.
            if (this.colorFilterAnimation != null) {
                this.dimensionSource.removeAnimation(this.colorFilterAnimation);
            }
            if (valueCallback == null) {
                this.colorFilterAnimation = null;
                return;
            }
            this.colorFilterAnimation = new CallbackValueAnimation(valueCallback);
            this.colorFilterAnimation.addListener(this);
            this.dimensionSource.addAnimation(this.colorFilterAnimation);
        } else if (property == ContentProperty.BLUR_RADIUS) {
            // An existing blur animation keeps its place and only gets the new callback. Otherwise
            // a callback-driven one is created and registered the same way the constructor does
            // it.
            if (this.blurAnimation != null) {
                this.blurAnimation.setValueCallback((ValueCallback<Float>) valueCallback);
                return;
            }
            this.blurAnimation = new CallbackValueAnimation(valueCallback);
            this.blurAnimation.addListener(this);
            this.dimensionSource.addAnimation(this.blurAnimation);
        } else if (property == ContentProperty.SHADOW_COLOR && this.updater != null) {
            this.updater.setColorCallback((ValueCallback) valueCallback);
        } else if (property == ContentProperty.SHADOW_OPACITY && this.updater != null) {
            this.updater.setOpacityCallback((ValueCallback) valueCallback);
        } else if (property == ContentProperty.SHADOW_DIRECTION && this.updater != null) {
            this.updater.setDirectionCallback((ValueCallback) valueCallback);
        } else if (property == ContentProperty.SHADOW_DISTANCE && this.updater != null) {
            this.updater.setDistanceCallback((ValueCallback) valueCallback);
        } else if (property == ContentProperty.SHADOW_RADIUS && this.updater != null) {
            this.updater.setRadiusCallback((ValueCallback) valueCallback);
        }
    }
}
