/*
 * Animates a PointF from two separate float animations, one for x and one for y. Setting progress
 * pushes it into both curves, caches their values in startPoint and then notifies each
 * PauseImageRequestTransparent in the inherited list. Reading the value fills resultPoint one axis
 * at a time. An attached sortTables value source overrides a curve's own value when that curve has
 * a current keyframe; otherwise the cached value is kept.
 */
package o;

import android.graphics.PointF;

import java.util.Collections;

public class ScaleBarSettingsKt extends getAbsoluteMovementFlags {
    private final getAbsoluteMovementFlags<Float, Float> xCurve;
    private final getAbsoluteMovementFlags<Float, Float> yCurve;
    protected sortTables<Float> accessgetALLcp;
    protected sortTables<Float> findIgnoreUnknownProperties;

    @Override
    public Object OverwritingInputMerger() {
        return computeDefaultPoint();
    }

    @Override
    Object findIgnoreUnknownProperties(getUserProfileID id, float f) {
        return computePoint(id, f);
    }

    /**
     * startPoint caches the curves' own values. resultPoint is the single object that every
     * computePoint call fills and returns, so a caller that keeps it must copy it before the next
     * call.
     */
    private final PointF startPoint;
    private final PointF resultPoint;

    public ScaleBarSettingsKt(getAbsoluteMovementFlags<Float, Float> xCurve,
                              getAbsoluteMovementFlags<Float, Float> yCurve) {
        // Passes an empty keyframe list to the superclass; the values come from the two curves
        // instead.
        super(Collections.emptyList());
        this.startPoint = new PointF();
        this.resultPoint = new PointF();
        this.xCurve = xCurve;
        this.yCurve = yCurve;
        // Runs only after both curves and both points are assigned, because the overridden
        // progress setter dereferences xCurve, yCurve and startPoint.
        accessgetALLcp(setIconSize());
    }

    /**
     * Replaces the x value source: the old one is detached by passing null, and the new one is
     * attached to this animation; passing null just clears it.
     */
    public void ProtoBufTypeBuilder(sortTables<Float> source) {
        sortTables<Float> previous = this.accessgetALLcp;
        if (previous != null) {
            previous.BuiltInFictitiousFunctionClassFactory(null);
        }
        this.accessgetALLcp = source;
        if (source != null) {
            source.BuiltInFictitiousFunctionClassFactory(this);
        }
    }

    /**
     * Same detach-and-attach swap as for x, applied to the y value source.
     */
    public void findIgnoreUnknownProperties(sortTables<Float> source) {
        sortTables<Float> previous = this.findIgnoreUnknownProperties;
        if (previous != null) {
            previous.BuiltInFictitiousFunctionClassFactory(null);
        }
        this.findIgnoreUnknownProperties = source;
        if (source != null) {
            source.BuiltInFictitiousFunctionClassFactory(this);
        }
    }

    @Override
    public void accessgetALLcp(float f) {
        this.xCurve.accessgetALLcp(f);
        this.yCurve.accessgetALLcp(f);
        this.startPoint.set(this.xCurve.OverwritingInputMerger().floatValue(), this.yCurve.OverwritingInputMerger().floatValue());
        // Listeners run only after startPoint holds the new curve values.
        for (int i = 0; i < this.ProtoBufTypeBuilder.size(); i++) {
            ((PauseImageRequestTransparent) this.ProtoBufTypeBuilder.get(i)).ProtoBufTypeBuilder();
        }
    }

    public PointF computeDefaultPoint() {
        return computePoint(null, 0.0f);
    }

    PointF computePoint(getUserProfileID<PointF> keyframe, float f) {
        Float f2;
        Float f3 = null;
        getUserProfileID xKeyframe;
        // The x override applies only when an x source is set and the x curve has a current
        // keyframe; with a null source the keyframe is not fetched at all.
        if (this.accessgetALLcp == null || (xKeyframe = this.xCurve.findIgnoreUnknownProperties()) == null) {
            f2 = null;
        } else {
            float floatValue = this.xCurve.ProtoBufTypeBuilder();
            Float f4 = xKeyframe.ProtoBufTypeBuilder;
            // The source receives the keyframe's getCertificatePinner, then its
            // ProtoBufTypeBuilder (or getCertificatePinner again when that is null), its two
            // values, f twice and the curve's ProtoBufTypeBuilder().
            f2 = this.accessgetALLcp.setIconSize(xKeyframe.getCertificatePinner, f4 == null ? xKeyframe.getCertificatePinner : f4.floatValue(), (Float) xKeyframe.getPurchaseDetailsMap, (Float) xKeyframe.BuiltInFictitiousFunctionClassFactory, f, f, floatValue);
        }
        if (this.findIgnoreUnknownProperties != null) {
            getUserProfileID<Float> yKeyframe = this.yCurve.findIgnoreUnknownProperties();
            if (yKeyframe != null) {
                float floatValue2 = this.yCurve.ProtoBufTypeBuilder();
                Float f7 = yKeyframe.ProtoBufTypeBuilder;
                f3 = this.findIgnoreUnknownProperties.setIconSize(yKeyframe.getCertificatePinner, f7 == null ? yKeyframe.getCertificatePinner : f7.floatValue(), yKeyframe.getPurchaseDetailsMap, yKeyframe.BuiltInFictitiousFunctionClassFactory, f, f, floatValue2);
            }
        }
        // Each axis falls back to startPoint when its source is missing or returns null; for
        // example, startPoint (3, 4) with no x source and a y source returning 7 gives (3, 7).
        if (f2 == null) {
            this.resultPoint.set(this.startPoint.x, 0.0f);
        } else {
            this.resultPoint.set(f2.floatValue(), 0.0f);
        }
        if (f3 == null) {
            this.resultPoint.set(this.resultPoint.x, this.startPoint.y);
        } else {
            this.resultPoint.set(this.resultPoint.x, f3.floatValue());
        }
        return this.resultPoint;
    }
}
