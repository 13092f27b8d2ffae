/*
 * Paints a linear or radial gradient fill over the union of paths supplied by sibling PathContent
 * items. The constructor builds animations for gradient colours, opacity, start and end points and
 * an optional blur, listens to each, and registers them with the owning layer, so any value change
 * invalidates the drawable. drawLayer rebuilds the path and takes a shader from a cache keyed by
 * quantised animation progress. It then applies colour filter, blur, shadow and alpha before
 * drawing. addValueCallback overrides these properties at runtime and clears the shader caches
 * when gradient colours are replaced.
 */
package app;

import androidx.compose.runtime.Composition;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import java.util.ArrayList;

public class GradientFillContent implements DrawableContent, ValueAnimation.Listener, KeyPathContent {
    /**
     * Number of buckets that animation progress is rounded into when building shader cache keys.
     */
    private final int cacheSteps;
    private final GradientType gradientType;
    private final ValueAnimation<GradientColor, GradientColor> gradientColorAnimation;
    private CallbackAnimation gradientColorCallback;
    private ValueAnimation<ColorFilter, ColorFilter> colorFilterAnimation;
    private final ValueAnimation<Integer, Integer> opacityAnimation;
    /**
     * One shader cache per gradient type, keyed by getGradientHash.
     */
    private final LongKeyCache<LinearGradient> linearGradientCache = new LongKeyCache<>();
    private final LongKeyCache<RadialGradient> radialGradientCache = new LongKeyCache<>();
    private final Path path = new Path();
    private final Paint paint = new LayerPaint(1);
    private final RectF rect = new RectF();
    private final boolean hidden;
    private final String name;
    private final java.util.List<PathContent> contentList = new ArrayList<>();
    private final AnimatedDrawable composition;
    private final Layer parentLayer;
    private final ValueAnimation<PointF, PointF> startPointAnimation;
    private final ValueAnimation<PointF, PointF> endPointAnimation;
    /**
     * Radius of the last blur filter applied. It is compared on each draw so a new BlurMaskFilter
     * is only made when the radius changes.
     */
    float lastBlurRadius = 0.0F;
    private ValueAnimation<Float, Float> blurAnimation;
    private ShadowEffect shadowEffect;

    public GradientFillContent(AnimatedDrawable lottieDrawable, Composition baseLayer, Layer layer, GradientFill fill) {
        parentLayer = layer;
        name = fill.getName();
        hidden = fill.isHidden();
        composition = lottieDrawable;
        gradientType = fill.getGradientType();
        path.setFillType(fill.getFillType());
        // Duration divided by 32, truncated. A duration of 320 gives 10 steps. Below 32 it gives
        // 0, so every key is 17 and one shader per type is reused.
        cacheSteps = (int) (baseLayer.getDuration() / 32.0F);
        gradientColorAnimation = fill.getGradientColor().createAnimation();
        gradientColorAnimation.addUpdateListener(this);
        layer.addAnimation(gradientColorAnimation);
        opacityAnimation = fill.getOpacity().createAnimation();
        opacityAnimation.addUpdateListener(this);
        layer.addAnimation(opacityAnimation);
        startPointAnimation = fill.getStartPoint().createAnimation();
        startPointAnimation.addUpdateListener(this);
        layer.addAnimation(startPointAnimation);
        endPointAnimation = fill.getEndPoint().createAnimation();
        endPointAnimation.addUpdateListener(this);
        layer.addAnimation(endPointAnimation);
        // The blur animation exists only if the layer has a blur effect, or later if a blur
        // callback is added.
        if (layer.getBlurEffect() != null) {
            blurAnimation = layer.getBlurEffect().getRadius().createAnimation();
            blurAnimation.addUpdateListener(this);
            layer.addAnimation(blurAnimation);
        }
        if (layer.getDropShadowEffect() != null) {
            shadowEffect = new ShadowEffect(this, layer, layer.getDropShadowEffect());
        }
    }

    @Override
    public void onValueChanged() {
        // Every registered animation reports here, so any property change requests a redraw.
        composition.invalidateSelf();
    }

    @Override
    public void setContents(java.util.List<Content> contents, java.util.List<Content> contentsToBeAdded) {
        // Only PathContent entries of contentsToBeAdded are kept. They accumulate across calls and
        // together form the filled shape.
        for (int i = 0; i < contentsToBeAdded.size(); i++) {
            Content content = contentsToBeAdded.get(i);
            if (content instanceof PathContent) {
                contentList.add((PathContent) content);
            }
        }
    }

    @Override
    public void drawLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        if (hidden) {
            return;
        }
        DrawTrace.beginSection("GradientFillContent#draw");
        // The path is rebuilt on every draw from each collected PathContent, transformed by
        // parentMatrix.
        path.reset();
        for (int i = 0; i < contentList.size(); i++) {
            path.addPath(contentList.get(i).createPath(), parentMatrix);
        }
        path.computeBounds(rect, false);
        Shader shader;
        if (gradientType == GradientType.LINEAR) {
            shader = createLinearGradient();
        } else {
            shader = createRadialGradient();
        }
        // The gradient uses untransformed start and end points, so the shader gets parentMatrix to
        // line up with the transformed path.
        shader.setLocalMatrix(parentMatrix);
        paint.setShader(shader);
        if (colorFilterAnimation != null) {
            paint.setColorFilter(colorFilterAnimation.getValue());
        }
        if (blurAnimation != null) {
            float blurRadius = blurAnimation.getValue();
            // A zero radius removes the mask filter. A nonzero radius equal to the last one keeps
            // the paint's current filter and avoids allocating a new one.
            if (blurRadius == 0f) {
                paint.setMaskFilter(null);
            } else if (blurRadius != lastBlurRadius) {
                BlurMaskFilter blurFilter = new BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL);
                paint.setMaskFilter(blurFilter);
            }
            lastBlurRadius = blurRadius;
        }
        if (shadowEffect != null) {
            shadowEffect.applyShadow(paint);
        }
        // Combines parentAlpha (0 to 255) with opacity (0 to 100 percent) into a 0 to 255 alpha.
        // For example, 255 and 50 give 1.0 × 0.5 × 255 = 127.5, truncated to 127 and then clamped.
        int alpha = (int) ((parentAlpha / 255f * opacityAnimation.getValue() / 100f) * 255);
        paint.setAlpha(ContentUtils.clamp(alpha, 0, 255));
        canvas.drawPath(path, paint);
        DrawTrace.endSection("GradientFillContent#draw");
    }

    @Override
    public void mapRect(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        path.reset();
        for (int i = 0; i < contentList.size(); i++) {
            path.addPath(contentList.get(i).createPath(), parentMatrix);
        }
        path.computeBounds(outBounds, false);
        // Bounds are padded by one unit per side, so a path spanning 0 to 10 reports -1 to 11.
        outBounds.set(outBounds.left - 1.0F, outBounds.top - 1.0F, outBounds.right + 1.0F, outBounds.bottom + 1.0F);
    }

    private LinearGradient createLinearGradient() {
        int hash = getGradientHash();
        // A hit returns the shader built earlier for the same quantised progress. A miss builds
        // one from current animated values and stores it under that key.
        LinearGradient gradient = linearGradientCache.get(hash);
        if (gradient != null) {
            return gradient;
        }
        PointF startPoint = startPointAnimation.getValue();
        PointF endPoint = endPointAnimation.getValue();
        GradientColor gradientColor = gradientColorAnimation.getValue();
        int[] colors = resolveColors(gradientColor.getColors());
        float[] positions = gradientColor.getPositions();
        gradient = new LinearGradient(startPoint.x, startPoint.y, endPoint.x, endPoint.y, colors, positions, Shader.TileMode.CLAMP);
        linearGradientCache.put(hash, gradient);
        return gradient;
    }

    private RadialGradient createRadialGradient() {
        int hash = getGradientHash();
        RadialGradient gradient = radialGradientCache.get(hash);
        if (gradient != null) {
            return gradient;
        }
        PointF startPoint = startPointAnimation.getValue();
        PointF endPoint = endPointAnimation.getValue();
        GradientColor gradientColor = gradientColorAnimation.getValue();
        int[] colors = resolveColors(gradientColor.getColors());
        float[] positions = gradientColor.getPositions();
        float x0 = startPoint.x;
        float y0 = startPoint.y;
        float x1 = endPoint.x;
        float y1 = endPoint.y;
        // The centre is the start point, and the end point only sets the radius. Start (0,0) with
        // end (3,4) gives radius 5.
        float radius = (float) Math.hypot(x1 - x0, y1 - y0);
        // A non-positive radius is replaced by a tiny positive one.
        if (radius <= 0) {
            radius = 0.001f;
        }
        gradient = new RadialGradient(x0, y0, radius, colors, positions, Shader.TileMode.CLAMP);
        radialGradientCache.put(hash, gradient);
        return gradient;
    }

    private int getGradientHash() {
        // Progress is scaled to 0 to cacheSteps and rounded, so nearby frames in the same bucket
        // share a key.
        int startPointProgress = Math.round(startPointAnimation.getProgress() * cacheSteps);
        int endPointProgress = Math.round(endPointAnimation.getProgress() * cacheSteps);
        int colorProgress = Math.round(gradientColorAnimation.getProgress() * cacheSteps);
        // Nonzero bucket values are multiplied in, and zeros are skipped so they don't zero the
        // key. With 10 steps and progress 0.5, 0 and 1.0, the buckets are 5, 0 and 10. That gives
        // 17 × 31 × 5 = 2635, then 31 × 2635 × 10 = 816850.
        int hash = 17;
        if (startPointProgress != 0) {
            hash = hash * 31 * startPointProgress;
        }
        if (endPointProgress != 0) {
            hash = 31 * hash * endPointProgress;
        }
        if (colorProgress != 0) {
            hash = 31 * hash * colorProgress;
        }
        return hash;
    }

    private int[] resolveColors(int[] colors) {
        // With a gradient-colour callback, its values replace the animated colours. They are
        // written into the passed array when lengths match, or into a new array of the callback's
        // length otherwise.
        if (gradientColorCallback != null) {
            Integer[] callbackColors = (Integer[]) gradientColorCallback.getValue();
            if (colors.length == callbackColors.length) {
                for (int i = 0; i < colors.length; i++) {
                    colors[i] = callbackColors[i];
                }
            } else {
                colors = new int[callbackColors.length];
                for (int i = 0; i < callbackColors.length; i++) {
                    colors[i] = callbackColors[i];
                }
            }
        }
        return colors;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void resolveKeyPath(KeyPath keyPath, int depth, java.util.List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
        ContentUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public <T> void addValueCallback(T property, ValueCallback<T> callback) {
        // Opacity gets its callback on the existing animation. Colour filter and gradient colour
        // swap in a CallbackAnimation on parentLayer, removing the previous one first.
        if (property == AnimationProperty.OPACITY) {
            opacityAnimation.setValueCallback((ValueCallback<Integer>) callback);
        } else if (property == AnimationProperty.COLOR_FILTER) {
            if (colorFilterAnimation != null) {
                parentLayer.removeAnimation(colorFilterAnimation);
            }
            if (callback == null) {
                colorFilterAnimation = null;
            } else {
                colorFilterAnimation = new CallbackAnimation<>(callback);
                colorFilterAnimation.addUpdateListener(this);
                parentLayer.addAnimation(colorFilterAnimation);
            }
        } else if (property == AnimationProperty.GRADIENT_COLOR) {
            if (gradientColorCallback != null) {
                parentLayer.removeAnimation(gradientColorCallback);
            }
            // Both caches are cleared in either branch because cached shaders hold colours from
            // the previous source.
            if (callback == null) {
                linearGradientCache.clear();
                radialGradientCache.clear();
                gradientColorCallback = null;
            } else {
                linearGradientCache.clear();
                radialGradientCache.clear();
                gradientColorCallback = new CallbackAnimation<>(callback);
                gradientColorCallback.addUpdateListener(this);
                parentLayer.addAnimation(gradientColorCallback);
            }
        } else if (property == AnimationProperty.BLUR_RADIUS) {
            // Without a layer blur effect, a callback-driven animation is created, which activates
            // the blur branch in drawLayer.
            if (blurAnimation != null) {
                blurAnimation.setValueCallback((ValueCallback<Float>) callback);
            } else {
                blurAnimation = new CallbackAnimation<>(callback);
                blurAnimation.addUpdateListener(this);
                parentLayer.addAnimation(blurAnimation);
            }
        } else if (property == AnimationProperty.DROP_SHADOW_COLOR
                && shadowEffect != null) {
            shadowEffect.setColorCallback((ValueCallback) callback);
        } else if (property == AnimationProperty.DROP_SHADOW_OPACITY && shadowEffect != null) {
            shadowEffect.setOpacityCallback((ValueCallback) callback);
        } else if (property == AnimationProperty.DROP_SHADOW_DIRECTION && shadowEffect != null) {
            shadowEffect.setDirectionCallback((ValueCallback) callback);
        } else if (property == AnimationProperty.DROP_SHADOW_DISTANCE && shadowEffect != null) {
            shadowEffect.setDistanceCallback((ValueCallback) callback);
        } else if (property == AnimationProperty.DROP_SHADOW_RADIUS && shadowEffect != null) {
            shadowEffect.setRadiusCallback((ValueCallback) callback);
        }
    }
}
