/*
 * Holds nine shape values supplied once at construction, plus a mutable enabled flag, and exposes
 * each through a getter. createOnMediaError wraps this object in a new SortCreatorState, and
 * buildContent returns null, so callers of the ContentSource contract receive no content node from
 * it.
 */
package o;

import android.graphics.PointF;

public class FilterTypeSortCreator implements ContentSource {
    /**
     * Starts false and is the only field that can change after construction.
     */
    private boolean enabled = false;
    private final BoundsValue bounds;
    private final AnimatedValue<PointF, PointF> pointInterpolator;
    private final ContentValue content;
    private final ReplacerValue replacer1;
    private final CallbackValue callback;
    private final ReplacerValue replacer2;
    private final ReplacerValue replacer3;
    private final ReplacerValue replacer4;
    private final ReplacerValue replacer5;

    public FilterTypeSortCreator() {
        // Leaves every value null, so each value getter on this instance returns null.
        this(null, null, null, null, null, null, null, null, null);
    }

    /**
     * Parameter order is not grouped by type: callback sits between replacer1 and replacer2, so
     * positional arguments must follow this exact sequence.
     */
    public FilterTypeSortCreator(BoundsValue bounds, AnimatedValue<PointF, PointF> pointInterpolator, ContentValue content, ReplacerValue replacer1, CallbackValue callback, ReplacerValue replacer2, ReplacerValue replacer3, ReplacerValue replacer4, ReplacerValue replacer5) {
        this.bounds = bounds;
        this.pointInterpolator = pointInterpolator;
        this.content = content;
        this.replacer1 = replacer1;
        this.callback = callback;
        this.replacer2 = replacer2;
        this.replacer3 = replacer3;
        this.replacer4 = replacer4;
        this.replacer5 = replacer5;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public ReplacerValue getReplacer2() {
        return this.replacer2;
    }

    public ReplacerValue getReplacer5() {
        return this.replacer5;
    }

    public ReplacerValue getReplacer4() {
        return this.replacer4;
    }

    public ContentValue getContent() {
        return this.content;
    }

    public ReplacerValue getReplacer1() {
        return this.replacer1;
    }

    public AnimatedValue<PointF, PointF> getPointInterpolator() {
        return this.pointInterpolator;
    }

    public CallbackValue getCallback() {
        return this.callback;
    }

    public ReplacerValue getReplacer3() {
        return this.replacer3;
    }

    public BoundsValue getBounds() {
        return this.bounds;
    }

    /**
     * Each call builds a separate SortCreatorState that receives this instance.
     */
    public SortCreatorState createOnMediaError() {
        return new SortCreatorState(this);
    }

    @Override // o.ContentSource
    public ContentNode buildContent(ContentHost host, ContentContext context, ContentLayer layer) {
        return null;
    }
}
