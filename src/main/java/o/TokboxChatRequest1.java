/*
 * Produces the value for a keyframe at fraction f from the keyframe's start and end values. A
 * non-null result from the optional callback held by the parent wins. Otherwise one result object,
 * owned by this instance, is overwritten and returned on every call, so a caller that keeps a
 * result across calls needs its own copy.
 */
package o;

import java.util.List;

public class TokboxChatRequest1 extends addFileToGenerate {
    /**
     * Shared output object, rewritten by each call that does not return the callback's value.
     */
    private final createDoubleSessionAttribute findIgnoreUnknownProperties = new createDoubleSessionAttribute();

    @Override // o.addFileToGenerate
    public Object findIgnoreUnknownProperties(getUserProfileID keyframe, float f) {
        return setIconSize(keyframe, f);
    }

    public TokboxChatRequest1(List<getUserProfileID<createDoubleSessionAttribute>> list) {
        super(list);
    }

    public createDoubleSessionAttribute setIconSize(getUserProfileID<createDoubleSessionAttribute> keyframe, float f) {
        // Both ends must be present, and a keyframe missing either one throws instead of producing
        // a partial value.
        if (keyframe.getPurchaseDetailsMap == null || keyframe.BuiltInFictitiousFunctionClassFactory == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        createDoubleSessionAttribute startValue = keyframe.getPurchaseDetailsMap;
        createDoubleSessionAttribute endValue = keyframe.BuiltInFictitiousFunctionClassFactory;
        // A null result from the callback falls through to the built-in combination below.
        if (this.setIconSize != null) {
            createDoubleSessionAttribute callbackValue = (createDoubleSessionAttribute) this.setIconSize.setIconSize(keyframe.getCertificatePinner, keyframe.ProtoBufTypeBuilder, startValue, endValue, f, BuiltInFictitiousFunctionClassFactory(), setIconSize());
            if (callbackValue != null) {
                return callbackValue;
            }
        }
        // Each of the two components is combined on its own from the start and end values using
        // the same fraction f.
        this.findIgnoreUnknownProperties.BuiltInFictitiousFunctionClassFactory(sequence.ProtoBufTypeBuilder(startValue.ProtoBufTypeBuilder(), endValue.ProtoBufTypeBuilder(), f), sequence.ProtoBufTypeBuilder(startValue.BuiltInFictitiousFunctionClassFactory(), endValue.BuiltInFictitiousFunctionClassFactory(), f));
        return this.findIgnoreUnknownProperties;
    }
}
