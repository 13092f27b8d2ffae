/*
 * ChainedCallBuilder set up with v1's ALIGN_VERTICALLY. setIconSize walks every arg, asks state
 * for its tm reference, calls OverwritingInputMerger on it and then sets two values on it. Each
 * value is taken from the first non-null of two fields, with v1.accessgetALLcp as the fallback.
 * The scale is applied last, and only when it differs from 0.5.
 */
package o;

public class NoSuchProviderException extends ChainedCallBuilder {
    // 0.5 is the default and is only applied when changed
    private float scale = 0.5f;

    public NoSuchProviderException(v1 chainStyle) {
        super(chainStyle, v1.findIgnoreUnknownProperties.ALIGN_VERTICALLY);
    }

    @Override
    public void setIconSize() {
        // Precedence for the first value: getFrontGearShiftCount, then getNativeMap, then
        // v1.accessgetALLcp. For the second: getCertificatePinner, then secondAlternateTarget,
        // then the same fallback. If both fields of a pair are set, the first one wins.
        for (Object arg : this.args) {
            tm reference = this.state.ProtoBufTypeBuilder(arg);
            reference.OverwritingInputMerger();
            if (this.getFrontGearShiftCount != null) {
                reference.printStackTrace(this.getFrontGearShiftCount);
            } else if (this.getNativeMap != null) {
                reference.ClassifierNamePolicySHORT(this.getNativeMap);
            } else {
                reference.printStackTrace(v1.accessgetALLcp);
            }
            if (this.getCertificatePinner != null) {
                reference.setIconSize(this.getCertificatePinner);
            } else if (this.secondAlternateTarget != null) {
                reference.ProtoBufTypeBuilder(this.secondAlternateTarget);
            } else {
                reference.ProtoBufTypeBuilder(v1.accessgetALLcp);
            }
            float f = this.scale;
            // The comparison is exact, and 0.5f is exactly representable, so a scale set back to
            // 0.5 is skipped. A scale of 0.3 reaches BuiltInFictitiousFunctionClassFactory.
            if (f != 0.5f) {
                reference.BuiltInFictitiousFunctionClassFactory(f);
            }
        }
    }
}
