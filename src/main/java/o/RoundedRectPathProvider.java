/*
 * Builds a closed rounded-rectangle Path centred on an animated position, with animated size and
 * corner radius, and caches it until something changes. The constructor registers all three
 * animations with the layer and subscribes to each. Every change, including changes from trim
 * paths collected in setContents, clears the cache flag and invalidates the drawable. getPath
 * rebuilds only when the flag is clear, then runs the trim paths over the result.
 */
package o;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.List;

public class RoundedRectPathProvider implements ValueAnimation.Listener, PropertyResolvable, PathSource {

    private final Path path = new Path();
    private final RectF rect = new RectF();
    private final String name;
    private final CompositionDrawable invalidator;
    private final ValueAnimation<?, PointF> size;
    private final ValueAnimation<?, PointF> position;
    private final ValueAnimation<?, Float> cornerRadius;
    /**
     * Set from the spec's isHidden flag; when true, getPath yields an empty path.
     */
    private final boolean isRectangle;
    private final TrimPathGroup trimPathCallbacks = new TrimPathGroup();
    /**
     * Fallback radius source taken from a CornerRounding content in setContents; stays null if
     * there is none.
     */
    private ValueAnimation<Float, Float> cornerRadiusAnimation = null;
    /**
     * False before the first build and after every change notification, so getPath rebuilds
     * lazily.
     */
    private boolean pathValid;

    public RoundedRectPathProvider(CompositionDrawable invalidator, ShapeLayer layer, RectangleSpec roundedRectangle) {
        this.name = roundedRectangle.name();
        this.isRectangle = roundedRectangle.isHidden();
        this.invalidator = invalidator;
        this.position = roundedRectangle.position().createAnimation();
        this.size = roundedRectangle.size().createAnimation();
        this.cornerRadius = roundedRectangle.cornerRadius().createAnimation();
        layer.addAnimation(this.position);
        layer.addAnimation(this.size);
        layer.addAnimation(this.cornerRadius);
        this.position.addListener(this);
        this.size.addListener(this);
        this.cornerRadius.addListener(this);
    }

    @Override
    public String name() {
        return name;
    }

    @Override
    public void onValueChanged() {
        invalidate();
    }

    private void invalidate() {
        pathValid = false;
        invalidator.invalidateSelf();
    }

    @Override
    public void setContents(List<ShapeContent> contentsBefore, List<ShapeContent> contentsAfter) {
        // Only trim paths in SIMULTANEOUSLY mode are collected, and they are subscribed so that
        // trim changes also invalidate; with several CornerRounding entries, the last one wins.
        for (int i = 0; i < contentsBefore.size(); i++) {
            ShapeContent content = contentsBefore.get(i);
            if (content instanceof TrimPathShape
                    && ((TrimPathShape) content).trimType() == TrimSpec.Mode.SIMULTANEOUSLY) {
                TrimPathShape trimPath = (TrimPathShape) content;
                trimPathCallbacks.add(trimPath);
                trimPath.addListener(this);
            } else if (content instanceof CornerRounding) {
                cornerRadiusAnimation = ((CornerRounding) content).radiusAnimation();
            }
        }
    }

    @Override
    public Path getPath() {
        if (pathValid) {
            return path;
        }

        path.reset();

        if (isRectangle) {
            pathValid = true;
            return path;
        }

        PointF size = this.size.value();
        float halfWidth = size.x / 2f;
        float halfHeight = size.y / 2f;

        // The radius animation takes precedence; the rounding content is used only when that
        // animation yields exactly zero.
        float radius = cornerRadius == null ? 0f : ((FloatAnimation) cornerRadius).floatValue();
        if (radius == 0f && cornerRadiusAnimation != null) {
            radius = Math.min(cornerRadiusAnimation.value(), Math.min(halfWidth, halfHeight));
        }

        // The radius is clamped to half the shorter side: for size 100x40 (halves 50 and 20), a
        // radius of 30 becomes 20, so the short ends become semicircles.
        float maxRadius = Math.min(halfWidth, halfHeight);
        if (radius > maxRadius) {
            radius = maxRadius;
        }

        PointF position = this.position.value();

        // Position is the centre. The outline runs down the right edge, and each corner arc sits
        // in a 2·radius square in its corner, sweeping 90 degrees from 0, 90, 180 and 270 in turn.
        // At radius zero the arcs are skipped and the edges meet at sharp corners.
        path.moveTo(position.x + halfWidth, position.y - halfHeight + radius);
        path.lineTo(position.x + halfWidth, position.y + halfHeight - radius);
        if (radius > 0) {
            rect.set(position.x + halfWidth - 2 * radius, position.y + halfHeight - 2 * radius,
                    position.x + halfWidth, position.y + halfHeight);
            path.arcTo(rect, 0, 90, false);
        }
        path.lineTo(position.x - halfWidth + radius, position.y + halfHeight);
        if (radius > 0) {
            rect.set(position.x - halfWidth, position.y + halfHeight - 2 * radius,
                    position.x - halfWidth + 2 * radius, position.y + halfHeight);
            path.arcTo(rect, 90, 90, false);
        }
        path.lineTo(position.x - halfWidth, position.y - halfHeight + radius);
        if (radius > 0) {
            rect.set(position.x - halfWidth, position.y - halfHeight,
                    position.x - halfWidth + 2 * radius, position.y - halfHeight + 2 * radius);
            path.arcTo(rect, 180, 90, false);
        }
        path.lineTo(position.x + halfWidth - radius, position.y - halfHeight);
        if (radius > 0) {
            rect.set(position.x + halfWidth - 2 * radius, position.y - halfHeight,
                    position.x + halfWidth, position.y - halfHeight + 2 * radius);
            path.arcTo(rect, 270, 90, false);
        }
        path.close();

        // Trim is applied after closing, so it cuts the finished outline before the path is
        // cached.
        trimPathCallbacks.apply(path);

        pathValid = true;
        return path;
    }

    @Override
    public void resolvePath(PropertyPath keyPath, int depth, List<PropertyPath> accumulator, PropertyPath currentPartialKeyPath) {
        PathResolver.resolve(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public <T> void addCallback(T property, ValueCallback<T> callback) {
        // The unchecked casts rely on each property key matching its animation's value type; other
        // properties are ignored.
        if (property == AnimatableProperty.SIZE) {
            size.setCallback((ValueCallback<PointF>) callback);
        } else if (property == AnimatableProperty.POSITION) {
            position.setCallback((ValueCallback<PointF>) callback);
        } else if (property == AnimatableProperty.CORNER_RADIUS) {
            cornerRadius.setCallback((ValueCallback<Float>) callback);
        }
    }
}
