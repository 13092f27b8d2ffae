/*
 * Immutable description of a shape fill: a name, a fill style, an Android Path.FillType, stop
 * values, an extra value, two positions, two bounds and a boolean flag, all fixed at construction.
 * createContent turns the description into a FillContent renderer and passes the model itself, so
 * the renderer reads these values through the getters.
 */
package o;

import android.graphics.Path;

public class FillModel implements ShapeModel {
    private final FillStyle type;
    private final StopsValue stopped;
    private final Path.FillType fillType;
    private final PositionValue firstLite;
    private final PositionValue secondLite;

    private final BoundValue after;

    private final boolean flag;
    private final ExtraValue extra;

    private final String name;

    private final BoundValue before;

    public FillModel(String name, FillStyle type, Path.FillType fillType, StopsValue stopped, ExtraValue extra, PositionValue firstLite, PositionValue secondLite, BoundValue before, BoundValue after, boolean flag) {
        this.type = type;
        this.fillType = fillType;
        this.stopped = stopped;
        this.extra = extra;
        this.firstLite = firstLite;
        this.secondLite = secondLite;
        this.name = name;
        this.before = before;
        this.after = after;
        this.flag = flag;
    }

    @Override
    public RenderContent createContent(AnimationHost lottieDrawable, LayerSource layer, AssetSource imageAssetsManager) {
        // Each call builds a new FillContent, so a model shared by several layers gets separate
        // content objects.
        return new FillContent(lottieDrawable, layer, imageAssetsManager, this);
    }

    public boolean isFlag() {
        return this.flag;
    }

    /**
     * Returns firstLite. The before and after bounds are stored but no getter in this class
     * exposes them.
     */
    public PositionValue getBeforeLite() {
        return this.firstLite;
    }

    public ExtraValue getExtra() {
        return this.extra;
    }

    public String getName() {
        return this.name;
    }

    public FillStyle getType() {
        return this.type;
    }

    public StopsValue getStopped() {
        return this.stopped;
    }

    public Path.FillType getFillType() {
        return this.fillType;
    }

    public PositionValue getSecondLite() {
        return this.secondLite;
    }
}
