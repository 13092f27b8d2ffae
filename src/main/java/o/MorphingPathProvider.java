/*
 * Builds and caches an ellipse-shaped Path whose size and centre come from two PointF animations.
 * The constructor registers both animations and subscribes this object to their updates.
 * invalidate() clears the cache flag and asks the target to redraw. createPath() rebuilds only
 * when the flag is clear: it traces four cubic curves around the origin, shifts them by the
 * position value, and hands the result to pathMerger along with the simultaneous merge-path
 * contents gathered in onContentsChanged.
 */
package o;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.List;

/**
 * Builds an elliptical path from the size and position animations of a shape.
 */
public class MorphingPathProvider implements PathProvider, PathAnimation.UpdateListener, PathCallback {

    private final ShapeConfig config;
    private final InvalidateTarget target;
    private final PathMerger pathMerger;
    private final PathAnimation<?, PointF> sizeAnimation;
    private final PathAnimation<?, PointF> positionAnimation;
    private final String name;

    private final Path shapePath = new Path();
    /**
     * Set only by createPath() and cleared by invalidatePath(). While it is true, createPath()
     * returns shapePath unchanged.
     */
    private boolean pathValid;

    public MorphingPathProvider(InvalidateTarget target, ListenerRegistry listenerRegistry, ShapeConfig config) {
        this.pathMerger = new PathMerger();
        this.name = config.getName();
        this.target = target;
        this.sizeAnimation = config.getSizeAnimation().getAnimation();
        this.positionAnimation = config.getPositionAnimation().getAnimation();
        this.config = config;
        listenerRegistry.register(sizeAnimation);
        listenerRegistry.register(positionAnimation);
        // Listening to both animations means this object is notified when either the size or the
        // position value changes.
        sizeAnimation.addUpdateListener(this);
        positionAnimation.addUpdateListener(this);
    }

    @Override
    public void invalidate() {
        invalidatePath();
    }

    private void invalidatePath() {
        // The flag is cleared before invalidateSelf(), so a redraw that calls createPath() right
        // away sees the path as stale.
        pathValid = false;
        target.invalidateSelf();
    }

    @Override
    public void onContentsChanged(List<ContentItem> contentsAfter, List<ContentItem> contentsBefore) {
        for (int i = 0; i < contentsAfter.size(); i++) {
            ContentItem contentItem = contentsAfter.get(i);
            // Only merge-path items in SIMULTANEOUSLY mode are collected from contentsAfter, and
            // each one gets this object as its listener.
            if (contentItem instanceof MergePathsContent) {
                MergePathsContent mergePaths = (MergePathsContent) contentItem;
                if (mergePaths.getMode() == PathOperations.MergeMode.SIMULTANEOUSLY) {
                    pathMerger.add(mergePaths);
                    mergePaths.setListener(this);
                }
            }
        }
    }

    @Override
    public Path createPath() {
        if (pathValid) {
            return shapePath;
        }
        shapePath.reset();
        // An empty config yields an empty path that is still marked valid, so later calls skip the
        // rebuild until the next invalidation.
        if (config.isEmpty()) {
            pathValid = true;
            return shapePath;
        }
        PointF value = sizeAnimation.getValue();
        // Halving the size gives the radii; for example, a size of (100, 60) gives x = 50 and y =
        // 30, so the ellipse spans -50..50 and -30..30 before offsetting.
        float x = value.x / 2f;
        float y = value.y / 2f;
        // 0.55228 approximates a quarter circle with one cubic Bezier segment
        float xOffset = x * 0.55228f;
        // With x = 50 and y = 30, xOffset is about 27.61 and yOffset about 16.57: the
        // control-point distances from each axis point.
        float yOffset = 0.55228f * y;
        shapePath.reset();
        // Both branches start at the top point (0, -y). The clockwise flag visits left, bottom and
        // right; otherwise the order is right, bottom, left. Both end back at the top.
        if (config.isClockwise()) {
            shapePath.moveTo(0, -y); // P1
            shapePath.cubicTo(0 - xOffset, -y, -x, 0 - yOffset, -x, 0); //P1 P2
            shapePath.cubicTo(-x, 0 + yOffset, 0 - xOffset, y, 0, y); //P2 P3
            shapePath.cubicTo(xOffset, y, x, 0 + yOffset, x, 0); //P4 P3
            shapePath.cubicTo(x, 0 - yOffset, 0 + xOffset, -y, 0, -y); //P4 P1
        } else {
            shapePath.moveTo(0, -y); // P1
            shapePath.cubicTo(0 + xOffset, -y, x, 0 - yOffset, x, 0); //P1 P2
            shapePath.cubicTo(x, 0 + yOffset, 0 + xOffset, y, 0, y); //P2 P3
            shapePath.cubicTo(0 - xOffset, y, -x, 0 + yOffset, -x, 0); //P4 P3
            shapePath.cubicTo(-x, 0 - yOffset, 0 - xOffset, -y, 0, -y); //P4 P1
        }
        PointF position = positionAnimation.getValue();
        // The curves are traced around the origin, so this offset moves the centre to the position
        // value; for example, position (200, 100) with y = 30 puts the top point at (200, 70).
        shapePath.offset(position.x, position.y);
        shapePath.close();
        // drawAll receives the finished, offset and closed path before the cache flag is set.
        pathMerger.drawAll(shapePath);
        pathValid = true;
        return shapePath;
    }

    @Override
    public void resolveChain(final ChainLink chainLink, final int depth, final List<ChainLink> chains, final ChainLink chainToResolve) {
        // Delegates chain resolution to ChainResolver, passing this provider along with the given
        // arguments.
        ChainResolver.resolveChain(chainLink, depth, chains, chainToResolve, this);
    }

    @Override
    public <T> void onPropertyChanged(T property, ValueCallback<T> callback) {
        // Only SIZE and POSITION are handled, and any other property is ignored. The unchecked
        // casts rely on callers pairing these properties with PointF callbacks.
        if (property == AnimatedProperty.SIZE) {
            sizeAnimation.setValueCallback((ValueCallback<PointF>) callback);
        } else if (property == AnimatedProperty.POSITION) {
            positionAnimation.setValueCallback((ValueCallback<PointF>) callback);
        }
    }

    @Override
    public String getName() {
        return name;
    }
}
