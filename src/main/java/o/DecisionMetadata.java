/*
 * Abstract chart data set that adds line styling to PointDataSet and exposes it through
 * DataSetStyle getters. The constructor scales readMicros through Dimensions.scale and turns
 * subSequence on; pathEffect stays null unless a subclass sets it.
 */
package o;

import android.graphics.DashPathEffect;

public abstract class DecisionMetadata<T extends DataPoint> extends PointDataSet<T> implements DataSetStyle<T> {
    protected DashPathEffect pathEffect = null;
    protected float readMicros = 0.5f;
    protected boolean combinedFuture = true;
    protected boolean subSequence;

    public DecisionMetadata(java.util.List<T> list, String str) {
        super(list, str);
        this.subSequence = true;
        // Replaces the 0.5f field default with its scaled value.
        this.readMicros = Dimensions.scale(0.5f);
    }

    @Override
    public boolean isCombinedFuture() {
        return this.combinedFuture;
    }

    @Override
    public boolean isSubSequence() {
        return this.subSequence;
    }

    @Override
    public float getReadMicros() {
        return this.readMicros;
    }

    @Override
    public DashPathEffect getPathEffect() {
        return this.pathEffect;
    }
}
