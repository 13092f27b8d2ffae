/*
 * Size modifier whose measurements follow a switchable strategy: when strategy is
 * RemoteServiceWrapper.Min it asks the layer or size source for its minimum, otherwise for its
 * maximum. The boolean flag only decides what isEnforced reports. Both fields can change through
 * setters, and later measurements use the new values.
 */
package app;

import o.FillExtrusionLayer;
import o.RemoteServiceWrapper;

public final class StrategyArrayMap extends SizeModifier {
    private RemoteServiceWrapper strategy;
    private boolean flag;

    public StrategyArrayMap(RemoteServiceWrapper rsw, boolean chkLoc) {
        strategy = rsw;
        flag = chkLoc;
    }

    @Override
    public long contentConstraints(MeasureContext surfaceHolder, FillExtrusionLayer layer, long width) {
        int id;
        // The check is by identity, so any other strategy value, including null, takes the max
        // path.
        if (strategy == RemoteServiceWrapper.Min) {
            id = layer.BuiltInFictitiousFunctionClassFactory(DimensionMath.sizeOf(width));
        } else {
            id = layer.findIgnoreUnknownProperties(DimensionMath.sizeOf(width));
        }
        // A negative result is clamped to 0 before it is wrapped back into a size value; for
        // example, -1 becomes 0.
        if (id < 0) {
            id = 0;
        }
        return DimensionMath.Companion.fromSize(id);
    }

    @Override
    public int measureWidth(IntrinsicContext surfaceHolder, SizeSource builder, int width) {
        if (strategy == RemoteServiceWrapper.Min) {
            return builder.minSize(width);
        }
        return builder.maxSize(width);
    }

    @Override
    public int measureHeight(IntrinsicContext surfaceHolder, SizeSource builder, int height) {
        if (strategy == RemoteServiceWrapper.Min) {
            return builder.minSize(height);
        }
        return builder.maxSize(height);
    }

    public final void setStrategy(RemoteServiceWrapper rsw) {
        strategy = rsw;
    }

    public void setFlag(boolean chkLoc) {
        flag = chkLoc;
    }

    @Override
    public boolean isEnforced() {
        return flag;
    }
}
